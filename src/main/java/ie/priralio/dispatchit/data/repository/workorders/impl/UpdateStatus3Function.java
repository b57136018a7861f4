/*
 * Holds a requery ReactiveEntityStore and, for each WorkOrderDb item, returns the store's update
 * of that entity.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;
import io.requery.reactivex.ReactiveEntityStore;

final class UpdateStatus3Function implements Function
{
    private final ReactiveEntityStore store;

    private UpdateStatus3Function(final ReactiveEntityStore store)
    {
        this.store = store;
    }

    public static Function create(final ReactiveEntityStore store)
    {
        return new UpdateStatus3Function(store);
    }

    @Override
    public Object apply(Object v)
    {
        // The store's reactive result is returned as is, so the caller can chain on it.
        return store.update((WorkOrderDb) v);
    }
}
