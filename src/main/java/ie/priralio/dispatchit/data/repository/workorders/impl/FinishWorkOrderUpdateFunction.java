/*
 * RxJava function that sends each incoming WorkOrderDb, with the repository instance captured at
 * creation, through the static WorkOrdersRequeryRepositoryImpl.finishWorkOrderUpdate and emits
 * what that call returns.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class FinishWorkOrderUpdateFunction implements Function {

    private final WorkOrdersRequeryRepositoryImpl impl;

    private FinishWorkOrderUpdateFunction(WorkOrdersRequeryRepositoryImpl implementation) {
        impl = implementation;
    }

    public static Function create(WorkOrdersRequeryRepositoryImpl implementation) {
        return new FinishWorkOrderUpdateFunction(implementation);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Repository first, entity second; an input that is not a WorkOrderDb throws
        // ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.finishWorkOrderUpdate(impl, ((WorkOrderDb) o));
    }
}
