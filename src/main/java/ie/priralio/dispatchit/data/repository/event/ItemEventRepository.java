/*
 * Contract for item events: creating one as a single result, streaming one by id, and reading the
 * last event.
 */
package ie.priralio.dispatchit.data.repository.event;

import ie.priralio.dispatchit.data.api.model.event.ItemEvent;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface ItemEventRepository {
    Single<ItemEvent> create(ItemEvent itemEvent);
    Flowable<ItemEvent> get(long itemEventId);
    Single<ItemEvent> getLastItemEvent(long id);
}
