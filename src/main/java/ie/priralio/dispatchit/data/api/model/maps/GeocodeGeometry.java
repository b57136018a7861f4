/*
 * Gson-mapped geometry node of a geocoding result, holding only the location object read from the
 * JSON key "location".
 */
package ie.priralio.dispatchit.data.api.model.maps;

import com.google.gson.annotations.SerializedName;

public class GeocodeGeometry {

    @SerializedName("location")
    GeocodedLocation geocodedLocation;

    public GeocodedLocation getGeocodedLocation() {
        return geocodedLocation;
    }

    public void setGeocodedLocation(GeocodedLocation geocodedLocation) {
        this.geocodedLocation = geocodedLocation;
    }
}
