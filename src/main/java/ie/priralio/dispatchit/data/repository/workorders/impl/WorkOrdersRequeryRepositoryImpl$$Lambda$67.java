/*
 * Maps each ItemEventDb to the value of its getId, for use as a stateless RxJava Function.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.event.ItemEventDb;

import io.reactivex.functions.Function;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$67 implements Function {
    private static final WorkOrdersRequeryRepositoryImpl$$Lambda$67 instance = new WorkOrdersRequeryRepositoryImpl$$Lambda$67();

    private WorkOrdersRequeryRepositoryImpl$$Lambda$67() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) {
        // The cast is unchecked, so any input that is not an ItemEventDb fails with
        // ClassCastException.
        return ((ItemEventDb) obj).getId();
    }
}
