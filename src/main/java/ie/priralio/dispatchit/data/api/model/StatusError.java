package ie.priralio.dispatchit.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the camscanner check answer and of every error response, e.g.
 * {"status": "error", "message": "Invalid username or password"}. A status of "success" means
 * the check passed.
 */
public class StatusError {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
