/*
 * Declares a Retrofit POST to itemevents that sends an ItemEvent body and emits the ItemEvent the
 * server returns.
 */
package ie.priralio.dispatchit.data.api.workorders;

import ie.priralio.dispatchit.data.api.model.event.ItemEvent;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ItemEventApi {
    String ITEM_EVENTS = "itemevents";

    @POST(ITEM_EVENTS)
    Flowable<ItemEvent> create(@Body ItemEvent itemEvent);
}
