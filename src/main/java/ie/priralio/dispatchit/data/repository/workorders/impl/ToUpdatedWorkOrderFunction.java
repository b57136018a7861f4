/*
 * RxJava function that converts each WorkOrderDb by returning the result of the static
 * WorkOrdersRequeryRepositoryImpl.toUpdatedWorkOrder.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class ToUpdatedWorkOrderFunction implements Function {

    /**
     * Holds no fields, so a single shared instance is handed out by every create() call.
     */
    private final static ToUpdatedWorkOrderFunction instance = new ToUpdatedWorkOrderFunction();

    private ToUpdatedWorkOrderFunction(){

    }

    public static Function create(){
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // An input that is not a WorkOrderDb throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.toUpdatedWorkOrder(((WorkOrderDb) o));
    }
}
