/*
 * Hands each emitted List to the static _lambda$createWorkOrders$6 and returns its result, acting
 * as a stateless RxJava Function.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

import java.util.List;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$7 implements Function {
    /**
     * Holds no captured state, so lambdaFactory$ always returns this one instance.
     */
    private static final WorkOrdersRequeryRepositoryImpl$$Lambda$7 instance = new WorkOrdersRequeryRepositoryImpl$$Lambda$7();

    private WorkOrdersRequeryRepositoryImpl$$Lambda$7() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) throws Exception {
        return WorkOrdersRequeryRepositoryImpl._lambda$createWorkOrders$6((List) obj);
    }
}
