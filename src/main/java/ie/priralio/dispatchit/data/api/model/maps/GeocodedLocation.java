/*
 * Holds one geocoded point, read by Gson from the "lat" and "lng" keys; a missing key leaves that
 * coordinate at 0.
 */
package ie.priralio.dispatchit.data.api.model.maps;

import com.google.gson.annotations.SerializedName;

public class GeocodedLocation {

    @SerializedName("lat")
    private double latitude;

    @SerializedName("lng")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
