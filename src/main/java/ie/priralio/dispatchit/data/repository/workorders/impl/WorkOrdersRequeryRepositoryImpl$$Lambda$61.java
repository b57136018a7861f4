/*
 * Maps each WorkOrderEventDb to the value of its getId, for use as a stateless RxJava Function.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.event.WorkOrderEventDb;

import io.reactivex.functions.Function;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$61 implements Function {
    private static final WorkOrdersRequeryRepositoryImpl$$Lambda$61 instance = new WorkOrdersRequeryRepositoryImpl$$Lambda$61();

    private WorkOrdersRequeryRepositoryImpl$$Lambda$61() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    public Object apply(Object obj) {
        // The cast is unchecked, so any input that is not a WorkOrderEventDb fails with
        // ClassCastException.
        return ((WorkOrderEventDb) obj).getId();
    }
}
