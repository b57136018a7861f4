/*
 * RxJava function that passes each incoming WorkOrderDb to the requery ReactiveEntityStore
 * captured at creation and emits the reactive result of its update call.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;
import io.requery.reactivex.ReactiveEntityStore;

final class StoreUpdateFunction implements Function {

    private final ReactiveEntityStore store;

    private StoreUpdateFunction(ReactiveEntityStore current) {
        store = current;
    }

    public static Function create(ReactiveEntityStore current) {
        return new StoreUpdateFunction(current);
    }

    @Override
    public Object apply(Object o) {
        // Calls the store directly instead of a repository helper; a non-WorkOrderDb input throws
        // ClassCastException.
        return store.update((WorkOrderDb) o);
    }
}
