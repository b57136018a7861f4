/*
 * RxJava function that passes each incoming WorkOrderDb, along with the repository instance
 * captured at creation, to the static WorkOrdersRequeryRepositoryImpl.saveCreatedWorkOrder and
 * emits whatever that call returns.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class SaveCreatedWorkOrderFunction implements Function {

    private final WorkOrdersRequeryRepositoryImpl impl;

    private SaveCreatedWorkOrderFunction(WorkOrdersRequeryRepositoryImpl implementation) {
        impl = implementation;
    }

    public static Function create(WorkOrdersRequeryRepositoryImpl implementation) {
        return new SaveCreatedWorkOrderFunction(implementation);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The helper is static, so the repository is handed over explicitly; a non-WorkOrderDb
        // input throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.saveCreatedWorkOrder(impl, (WorkOrderDb) o);
    }
}
