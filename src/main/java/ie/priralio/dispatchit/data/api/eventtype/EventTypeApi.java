/*
 * Retrofit interface that fetches every event type for one company, sending its id as the
 * company_id query parameter, and emits them as one list.
 */
package ie.priralio.dispatchit.data.api.eventtype;

import ie.priralio.dispatchit.data.api.model.event.EventType;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EventTypeApi {

  String EVENT_TYPES = "workordereventtypes";

  @GET(EVENT_TYPES)
  Flowable<List<EventType>> getEvents(@Query("company_id") long companyId);
}
