/*
 * RxJava function that maps each WorkOrderDb to the result of the static
 * WorkOrdersRequeryRepositoryImpl.toWorkOrderModel.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class ToWorkOrderModelFunction implements Function {

    /**
     * No state, so one eagerly built instance serves every create() call.
     */
    private final static ToWorkOrderModelFunction instance = new ToWorkOrderModelFunction();

    private ToWorkOrderModelFunction() {

    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // A non-WorkOrderDb input throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.toWorkOrderModel((WorkOrderDb) o);
    }
}
