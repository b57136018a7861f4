package ie.priralio.dispatchit.data.api.model.maps;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodeResponse {

    @SerializedName("results")
    private List<GeocodeResult> geocodeResults;

    /**
     * Gson reads this from the "results" array; an empty list means the address was not found.
     */
    public List<GeocodeResult> getGeocodeResults() {
        return geocodeResults;
    }
}
