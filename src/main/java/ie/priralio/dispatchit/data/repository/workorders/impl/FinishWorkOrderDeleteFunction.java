/*
 * RxJava function that feeds each incoming WorkOrderDb, along with the repository captured at
 * creation, to the static WorkOrdersRequeryRepositoryImpl.finishWorkOrderDelete and emits its
 * result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class FinishWorkOrderDeleteFunction implements Function {

    private final WorkOrdersRequeryRepositoryImpl impl;

    private FinishWorkOrderDeleteFunction(WorkOrdersRequeryRepositoryImpl current) {
        impl = current;
    }

    public static Function create(WorkOrdersRequeryRepositoryImpl implementation) {
        return new FinishWorkOrderDeleteFunction(implementation);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The repository is an explicit argument because the helper is static; a non-WorkOrderDb
        // input throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.finishWorkOrderDelete(impl, ((WorkOrderDb) o));
    }
}
