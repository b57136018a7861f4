/*
 * RxJava function that routes each incoming WorkOrder, with the repository instance captured at
 * creation, through the static WorkOrdersRequeryRepositoryImpl.prepareWorkOrderUpdate and emits
 * what it returns.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import io.reactivex.functions.Function;

final class PrepareWorkOrderUpdateFunction implements Function {

    private final WorkOrdersRequeryRepositoryImpl impl;

    private PrepareWorkOrderUpdateFunction(WorkOrdersRequeryRepositoryImpl implementation) {
        impl = implementation;
    }

    public static Function create(WorkOrdersRequeryRepositoryImpl implementation) {
        return new PrepareWorkOrderUpdateFunction(implementation);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Input must be the API WorkOrder model; anything else throws ClassCastException, and the
        // repository is passed because the helper is static.
        return WorkOrdersRequeryRepositoryImpl.prepareWorkOrderUpdate(impl, ((WorkOrder) o));
    }
}
