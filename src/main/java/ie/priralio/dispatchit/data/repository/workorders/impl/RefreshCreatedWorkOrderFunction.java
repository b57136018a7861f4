/*
 * RxJava function that hands each incoming WorkOrderDb, together with the repository captured at
 * creation, to the static WorkOrdersRequeryRepositoryImpl.refreshCreatedWorkOrder and emits that
 * call's result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class RefreshCreatedWorkOrderFunction implements Function {

    private final WorkOrdersRequeryRepositoryImpl impl;

    private RefreshCreatedWorkOrderFunction(WorkOrdersRequeryRepositoryImpl implementation) {
        impl = implementation;
    }

    public static Function create(WorkOrdersRequeryRepositoryImpl implementation) {
        return new RefreshCreatedWorkOrderFunction(implementation);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Repository first, entity second; a non-WorkOrderDb input throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.refreshCreatedWorkOrder(impl, (WorkOrderDb) o);
    }
}
