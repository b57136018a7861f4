/*
 * Adapts the static WorkOrdersRequeryRepositoryImpl._lambda$getWorkOrders$67 to RxJava's Function
 * by casting each input to WorkOrderDb and returning that method's result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$57 implements Function {
    /**
     * Holds no state, so every call to lambdaFactory$ returns this one shared instance.
     */
    private static final WorkOrdersRequeryRepositoryImpl$$Lambda$57 instance = new WorkOrdersRequeryRepositoryImpl$$Lambda$57();

    private WorkOrdersRequeryRepositoryImpl$$Lambda$57() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return WorkOrdersRequeryRepositoryImpl._lambda$getWorkOrders$67((WorkOrderDb) obj);
    }
}
