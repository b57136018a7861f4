/*
 * RxJava function that passes each incoming WorkOrder, along with the repository captured at
 * creation, to the static WorkOrdersRequeryRepositoryImpl.prepareWorkOrderDelete and emits its
 * result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import io.reactivex.functions.Function;

final class PrepareWorkOrderDeleteFunction implements Function {

    private final WorkOrdersRequeryRepositoryImpl impl;

    private PrepareWorkOrderDeleteFunction(WorkOrdersRequeryRepositoryImpl current) {
        impl = current;
    }

    public static Function create(WorkOrdersRequeryRepositoryImpl current) {
        return new PrepareWorkOrderDeleteFunction(current);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Takes the API WorkOrder model, not a WorkOrderDb; any other input type throws
        // ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.prepareWorkOrderDelete(impl, ((WorkOrder) o));
    }
}
