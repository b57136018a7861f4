/*
 * Carries the credentials that Gson writes as the login request body; both values are fixed in the
 * constructor, and nothing reads them back.
 */
package ie.priralio.dispatchit.data.api.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST login: {"username": "...", "password": "..."}.
 */
public class LoginModel {

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    public LoginModel(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
