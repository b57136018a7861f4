/*
 * RxJava function that hands each incoming WorkOrderDb, together with the repository instance
 * captured at creation, to the static WorkOrdersRequeryRepositoryImpl.applyWorkOrderUpdate and
 * emits whatever it returns.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class ApplyWorkOrderUpdateFunction implements Function {

    private final WorkOrdersRequeryRepositoryImpl impl;

    private ApplyWorkOrderUpdateFunction(WorkOrdersRequeryRepositoryImpl implementation) {
        impl = implementation;
    }

    public static Function create(WorkOrdersRequeryRepositoryImpl implementation) {
        return new ApplyWorkOrderUpdateFunction(implementation);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The helper is static, so the repository arrives as an explicit argument; a
        // non-WorkOrderDb input throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.applyWorkOrderUpdate(impl, ((WorkOrderDb) o));
    }
}
