/*
 * Implements geocode lookup by passing the coordinates string unchanged to GeocodeApi.get and
 * returning its Flowable, adding no mapping or error handling.
 */
package ie.priralio.dispatchit.data.repository.location;

import ie.priralio.dispatchit.data.api.maps.GeocodeApi;
import ie.priralio.dispatchit.data.api.model.maps.GeocodeResponse;

import io.reactivex.Flowable;

public class GeocodeRepositoryImpl implements GeocodeRepository {

    GeocodeApi geocodeApi;

    public GeocodeRepositoryImpl(GeocodeApi geocodeApi) {
        this.geocodeApi = geocodeApi;
    }

    @Override
    public Flowable<GeocodeResponse> getGeocodedLocations(String coordinates) {
        return geocodeApi.get(coordinates);
    }
}
