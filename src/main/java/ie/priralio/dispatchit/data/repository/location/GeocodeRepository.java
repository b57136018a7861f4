/*
 * Declares a lookup that turns a coordinates string into a stream of geocode responses.
 */
package ie.priralio.dispatchit.data.repository.location;

import ie.priralio.dispatchit.data.api.model.maps.GeocodeResponse;

import io.reactivex.Flowable;

public interface GeocodeRepository {
    Flowable<GeocodeResponse> getGeocodedLocations(String coordinates);
}
