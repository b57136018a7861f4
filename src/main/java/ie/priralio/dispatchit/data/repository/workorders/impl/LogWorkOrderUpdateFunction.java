/*
 * RxJava function that forwards each incoming WorkOrderDb, with the repository captured at
 * creation, to the static WorkOrdersRequeryRepositoryImpl.logWorkOrderUpdate and emits whatever
 * that returns.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class LogWorkOrderUpdateFunction implements Function {

    private final WorkOrdersRequeryRepositoryImpl impl;

    private LogWorkOrderUpdateFunction(WorkOrdersRequeryRepositoryImpl implementation) {
        impl = implementation;
    }

    public static Function create(WorkOrdersRequeryRepositoryImpl implementation) {
        return new LogWorkOrderUpdateFunction(implementation);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The helper is static, so the repository travels as its first argument; a non-WorkOrderDb
        // input throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.logWorkOrderUpdate(impl, ((WorkOrderDb) o));
    }
}
