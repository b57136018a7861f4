/*
 * Request body for a scan check, which Gson serializes as a single JSON field "imei_id" carrying
 * the given string.
 */
package ie.priralio.dispatchit.data.api.model.scan;

import com.google.gson.annotations.SerializedName;

public class ScanBody {
    @SerializedName("imei_id")
    private String imeiId;

    public ScanBody(String imeiId) {
        this.imeiId = imeiId;
    }

    public void setImeiId(String imeiId) {
        this.imeiId = imeiId;
    }

    public String getImeiId() {
        return imeiId;
    }
}
