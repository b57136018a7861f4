/*
 * Retrofit interface that sends an address as a query to the relative path json and emits the
 * parsed GeocodeResponse.
 */
package ie.priralio.dispatchit.data.api.maps;

import ie.priralio.dispatchit.data.api.model.maps.GeocodeResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeocodeApi {

  @GET("json") Flowable<GeocodeResponse> get(@Query("address") String address);
}
