/*
 * RxJava function that sends each incoming WorkOrderDb, with the repository captured at creation,
 * to the static WorkOrdersRequeryRepositoryImpl.removeWorkOrder and emits its result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class RemoveWorkOrderFunction implements Function {

    private final WorkOrdersRequeryRepositoryImpl impl;

    private RemoveWorkOrderFunction(WorkOrdersRequeryRepositoryImpl current) {
        impl = current;
    }

    public static Function create(WorkOrdersRequeryRepositoryImpl current) {
        return new RemoveWorkOrderFunction(current);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Handles one entity per emission; an input that is not a WorkOrderDb throws
        // ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.removeWorkOrder(impl, ((WorkOrderDb) o));
    }
}
