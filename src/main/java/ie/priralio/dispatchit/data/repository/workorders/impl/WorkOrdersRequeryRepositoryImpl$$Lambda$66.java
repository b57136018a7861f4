/*
 * Flattens a List into a Flowable that emits the list's elements one by one and then completes.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$66 implements Function {
    private static final WorkOrdersRequeryRepositoryImpl$$Lambda$66 instance = new WorkOrdersRequeryRepositoryImpl$$Lambda$66();

    private WorkOrdersRequeryRepositoryImpl$$Lambda$66() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) {
        // An empty list gives a Flowable that completes at once without emitting anything.
        return Flowable.fromIterable((List) obj);
    }
}
