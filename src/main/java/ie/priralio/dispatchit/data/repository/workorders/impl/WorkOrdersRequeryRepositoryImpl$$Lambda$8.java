/*
 * Filters WorkOrder values through the static _lambda$createWorkOrders$7, acting as a stateless
 * RxJava Predicate whose boolean result decides whether each item passes.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import io.reactivex.functions.Predicate;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$8 implements Predicate {
    private static final WorkOrdersRequeryRepositoryImpl$$Lambda$8 instance = new WorkOrdersRequeryRepositoryImpl$$Lambda$8();

    private WorkOrdersRequeryRepositoryImpl$$Lambda$8() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    /**
     * Any input that is not a WorkOrder fails the cast with ClassCastException before the test
     * runs.
     */
    public boolean test(Object obj) throws Exception {
        return WorkOrdersRequeryRepositoryImpl._lambda$createWorkOrders$7((WorkOrder) obj);
    }
}
