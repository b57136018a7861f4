/*
 * Item event repository backed by ItemEventApi; create forwards the event to the API and narrows
 * the returned stream to one result.
 */
package ie.priralio.dispatchit.data.repository.event.impl;

import ie.priralio.dispatchit.data.api.model.event.ItemEvent;
import ie.priralio.dispatchit.data.api.workorders.ItemEventApi;
import ie.priralio.dispatchit.data.repository.event.ItemEventRepository;

import io.reactivex.Flowable;
import io.reactivex.Single;

public class ItemEventApiRepositoryImpl implements ItemEventRepository {
    private final ItemEventApi itemEventApi;

    public ItemEventApiRepositoryImpl(ItemEventApi itemEventApi) {

        this.itemEventApi = itemEventApi;
    }

    @Override
    public Single<ItemEvent> create(ItemEvent itemEvent) {
        // singleOrError fails with NoSuchElementException if the API stream completes empty and
        // with IllegalArgumentException if it emits more than one item, so callers get exactly one
        // event or an error.
        return itemEventApi.create(itemEvent)
                .singleOrError();
    }

    @Override
    public Flowable<ItemEvent> get(long itemEventId) {
        return null;
    }

    @Override
    public Single<ItemEvent> getLastItemEvent(long id) {
        return null;
    }
}
