/*
 * Updates each emitted WorkOrderDb through a captured requery ReactiveEntityStore and returns the
 * result of the store's update, acting as an RxJava Function.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;
import io.requery.reactivex.ReactiveEntityStore;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$74 implements Function {
    /**
     * Supplied through lambdaFactory$, so the same store handles every entity that this instance
     * receives.
     */
    private final ReactiveEntityStore store;

    private WorkOrdersRequeryRepositoryImpl$$Lambda$74(ReactiveEntityStore reactiveEntityStore) {
        this.store = reactiveEntityStore;
    }

    public static Function lambdaFactory$(ReactiveEntityStore reactiveEntityStore) {
        return new WorkOrdersRequeryRepositoryImpl$$Lambda$74(reactiveEntityStore);
    }

    public Object apply(Object obj) {
        return this.store.update((WorkOrderDb) obj);
    }
}
