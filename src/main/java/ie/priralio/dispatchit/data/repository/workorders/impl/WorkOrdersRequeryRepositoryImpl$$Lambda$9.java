/*
 * Wraps the static helper WorkOrdersRequeryRepositoryImpl._lambda$createWorkOrders$8 as an RxJava
 * BiFunction over an EventType and a WorkOrder.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import io.reactivex.functions.BiFunction;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$9 implements BiFunction {
    /**
     * One stateless instance is built when the class loads, and every lambdaFactory$ call returns
     * it.
     */
    private static final WorkOrdersRequeryRepositoryImpl$$Lambda$9 instance = new WorkOrdersRequeryRepositoryImpl$$Lambda$9();

    private WorkOrdersRequeryRepositoryImpl$$Lambda$9() {
    }

    public static BiFunction lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj, Object obj2) throws Exception {
        // Argument order matters: the first value must be an EventType and the second a WorkOrder,
        // or a cast throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl._lambda$createWorkOrders$8((EventType) obj, (WorkOrder) obj2);
    }
}
