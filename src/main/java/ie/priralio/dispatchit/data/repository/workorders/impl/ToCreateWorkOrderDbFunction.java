/*
 * RxJava function that maps each API WorkOrder to the result of the static
 * WorkOrdersRequeryRepositoryImpl.toCreateWorkOrderDb.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import io.reactivex.functions.Function;

final class ToCreateWorkOrderDbFunction implements Function {

    /**
     * Stateless, so one instance made at class load is returned by every create() call.
     */
    private final static ToCreateWorkOrderDbFunction instance = new ToCreateWorkOrderDbFunction();

    private ToCreateWorkOrderDbFunction() {

    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // A non-WorkOrder input throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.toCreateWorkOrderDb((WorkOrder) o);
    }
}
