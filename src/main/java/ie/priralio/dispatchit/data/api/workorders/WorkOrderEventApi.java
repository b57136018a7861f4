/*
 * Declares a multipart Retrofit POST to workorderevents. Each map entry is sent as one part named
 * by its key, and the response body is left untyped as Object.
 */
package ie.priralio.dispatchit.data.api.workorders;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface WorkOrderEventApi {
    String WORK_ORDER_EVENTS = "workorderevents";

    @Multipart
    @POST(WORK_ORDER_EVENTS)
    Flowable<Object> create(@PartMap Map<String, RequestBody> workOrderEvent);
}
