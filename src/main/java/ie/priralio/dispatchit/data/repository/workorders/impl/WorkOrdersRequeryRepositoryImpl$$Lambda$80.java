/*
 * Adapts a ReactiveEntityStore into an RxJava Function that hands each WorkOrderDb it receives to
 * the store's update.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;
import io.requery.reactivex.ReactiveEntityStore;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$80 implements Function {
    private final ReactiveEntityStore arg$1;

    private WorkOrdersRequeryRepositoryImpl$$Lambda$80(ReactiveEntityStore reactiveEntityStore) {
        this.arg$1 = reactiveEntityStore;
    }

    public static Function lambdaFactory$(ReactiveEntityStore reactiveEntityStore) {
        return new WorkOrdersRequeryRepositoryImpl$$Lambda$80(reactiveEntityStore);
    }

    @Override
    public Object apply(Object obj) {
        // The cast throws ClassCastException for any input that is not a WorkOrderDb, and the
        // store's reactive result is returned as is.
        return this.arg$1.update((WorkOrderDb) obj);
    }
}
