package ie.priralio.dispatchit.data.api.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * The company a user belongs to, sent inside the login answer.
 */
public class Company {

    /**
     * 1 when the company allows CamScanner, 0 otherwise.
     */
    @SerializedName("camscanner")
    private int camScanner;

    public int getCamScanner() {
        return camScanner;
    }
}
