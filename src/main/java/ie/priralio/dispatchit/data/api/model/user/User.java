/*
 * Models a user as Gson reads it from the server and as the app builds it locally with Builder;
 * the id comes from BaseModel and is set through setId. Gson fills the fields straight from the
 * JSON keys after the no-argument constructor runs, while the builder copies every field except
 * company. Apart from id, only password and rememberMe have setters, so they can be filled in
 * after a response has been parsed.
 */
package ie.priralio.dispatchit.data.api.model.user;

import com.google.gson.annotations.SerializedName;

import ie.priralio.dispatchit.data.api.Exclude;
import ie.priralio.dispatchit.data.api.model.BaseModel;

/**
 * The user returned by login and by PATCH users/{id}. The password and the remember-me flag are
 * kept only on the device, so they are never written to a request.
 */
public class User extends BaseModel {

    @SerializedName("username")
    private String username;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("enabled")
    private boolean enabled;

    /**
     * Left at 0 when the key is missing, since Gson leaves an unset long at its default.
     */
    @SerializedName("company_id")
    private long companyId;

    /**
     * Only Gson fills this; no constructor, builder or setter sets it.
     */
    @SerializedName("company")
    private Company company;

    /**
     * OneSignal player id, sent by PATCH users/{id}.
     */
    @SerializedName("device_id")
    private String deviceId;

    /**
     * Gson skips this field only when writing, so a response that carries "password" still fills
     * it.
     */
    @Exclude
    @SerializedName("password")
    private String password;

    @Exclude
    @SerializedName("remember_me")
    private boolean rememberMe;

    public User() {
        //for serialization
    }

    /**
     * Copies every builder field; Builder has no company, so a built User returns null from
     * getCompany.
     */
    private User(Builder builder) {
        // The id lives in BaseModel, so it is set through setId.
        setId(builder.id);
        username = builder.username;
        email = builder.email;
        phone = builder.phone;
        enabled = builder.enabled;
        companyId = builder.companyId;
        deviceId = builder.deviceId;
        password = builder.password;
        rememberMe = builder.rememberMe;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getCompanyId() {
        return companyId;
    }

    /**
     * Null when the server sends no company.
     */
    public Company getCompany() {
        return company;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    /**
     * Fields left unset keep Java defaults: 0, false or null.
     */
    public static final class Builder {
        private long id;
        private String username;
        private String email;
        private String phone;
        private boolean enabled;
        private long companyId;
        private String deviceId;
        private String password;
        private boolean rememberMe;

        /**
         * Public, unlike the Address builder, so callers write new User.Builder() directly.
         */
        public Builder() {
        }

        public Builder id(long val) {
            id = val;
            return this;
        }

        public Builder username(String val) {
            username = val;
            return this;
        }

        public Builder email(String val) {
            email = val;
            return this;
        }

        public Builder phone(String val) {
            phone = val;
            return this;
        }

        public Builder enabled(boolean val) {
            enabled = val;
            return this;
        }

        public Builder companyId(long val) {
            companyId = val;
            return this;
        }

        public Builder deviceId(String val) {
            deviceId = val;
            return this;
        }

        public Builder password(String val) {
            password = val;
            return this;
        }

        public Builder rememberMe(boolean val) {
            rememberMe = val;
            return this;
        }

        /**
         * Each call returns a new User from the builder's current values; later builder changes do
         * not reach users already built.
         */
        public User build() {
            return new User(this);
        }
    }
}
