/*
 * Gson-mapped geocoding result that exposes only its geometry node, read from the JSON key
 * "geometry" and settable again afterwards.
 */
package ie.priralio.dispatchit.data.api.model.maps;

import com.google.gson.annotations.SerializedName;

public class GeocodeResult {
    @SerializedName("geometry")
    private GeocodeGeometry geocodeGeometry;

    public GeocodeGeometry getGeocodeGeometry() {
        return geocodeGeometry;
    }

    public void setGeocodeGeometry(GeocodeGeometry geocodeGeometry) {
        this.geocodeGeometry = geocodeGeometry;
    }
}
