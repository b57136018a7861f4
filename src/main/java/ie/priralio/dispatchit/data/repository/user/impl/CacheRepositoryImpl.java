/*
 * Keeps the session cache in one SharedPreferences instance, with one key per value and every
 * write applied through apply(). When a key is absent, getters fall back to an empty string, zero
 * or false, so callers cannot tell an unset value from one stored as that default. Location is
 * stored as two decimal strings and rebuilt into a new Location on each read. clear() removes
 * every key in the preferences instance, not only those named here.
 */
package ie.priralio.dispatchit.data.repository.user.impl;

import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import ie.priralio.dispatchit.data.repository.user.CacheRepository;

import io.reactivex.Flowable;

public class CacheRepositoryImpl implements CacheRepository {
    private static final String KEY_IS_SIDEBAR_SHOWN = "key_is_sidebar_shown";
    private static final String KEY_USERNAME = "key_username";
    private static final String KEY_PASSWORD = "key_password";
    private static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_REMEMBER_ME = "key_remember_me";
    private static final String KEY_COMPANY_ID = "key_company_id";
    private static final String KEY_LATITUDE = "key_latitude";
    private static final String KEY_LONGITUDE = "key_longitude";
    private static final String KEY_ONE_SIGNAL_ID = "key_one_signal_id";
    private static final String KEY_IS_LOGGED_IN = "key_is_logged_in";
    private static final String KEY_CAMSCANNER = "key_camscanner";
    private SharedPreferences sharedPreferences;

    public CacheRepositoryImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void setUsername(String username) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getUsername already sees the new value.
        sharedPreferences.edit().putString(KEY_USERNAME, username).apply();
    }

    @Override
    public void setPassword(String password) {
        sharedPreferences.edit().putString(KEY_PASSWORD, password).apply();
    }

    @Override
    public String getUsername() {
        return sharedPreferences.getString(KEY_USERNAME, "");
    }

    @Override
    public String getPassword() {
        return sharedPreferences.getString(KEY_PASSWORD, "");
    }

    @Override
    public void setUserId(long userId) {
        sharedPreferences.edit().putLong(KEY_USER_ID, userId).apply();
    }

    @Override
    public long getUserId() {
        return sharedPreferences.getLong(KEY_USER_ID, 0);
    }

    @Override
    public void setRememberMe(boolean rememberMe) {
        sharedPreferences.edit().putBoolean(KEY_REMEMBER_ME, rememberMe).apply();
    }

    @Override
    public boolean isRememberMe() {
        return sharedPreferences.getBoolean(KEY_REMEMBER_ME, false);
    }

    /**
     * Read-and-set: the first call returns false and stores true, and later calls return true
     * until clear() runs. Calling it only to check the flag therefore changes the answer.
     */
    @Override
    public boolean isSidebarShown() {
        boolean isSidebarShown = sharedPreferences.getBoolean(KEY_IS_SIDEBAR_SHOWN, false);

        if(!isSidebarShown) {
            sharedPreferences.edit().putBoolean(KEY_IS_SIDEBAR_SHOWN, true).apply();
        }

        return isSidebarShown;
    }

    @Override
    public void clear() {
        // Also resets the sidebar flag, so the next isSidebarShown call returns false once more.
        sharedPreferences.edit().clear().apply();
    }

    @Override
    public void setCompanyId(long companyId) {
        sharedPreferences.edit().putLong(KEY_COMPANY_ID, companyId).apply();
    }

    @Override
    public long getCompanyId() {
        return sharedPreferences.getLong(KEY_COMPANY_ID, 0);
    }

    @Override
    public Flowable<Location> saveLocation(Location location) {
        // Nothing is written until subscription, and each subscription writes again;
        // String.valueOf keeps enough digits for parseDouble in getLocation to restore the same
        // double.
        return Flowable.fromCallable(() -> {
            sharedPreferences.edit().putString(KEY_LATITUDE, String.valueOf(location.getLatitude())).apply();
            sharedPreferences.edit().putString(KEY_LONGITUDE, String.valueOf(location.getLongitude())).apply();

            return location;
        });
    }

    @Override
    public Location getLocation() {
        String latString = sharedPreferences.getString(KEY_LATITUDE, "");
        String lonString = sharedPreferences.getString(KEY_LONGITUDE, "");
        final Location location;

        // Both coordinates must be present. If either is missing, a Location with no coordinates
        // set is returned, whose latitude and longitude read 0.0. Example: stored "53.35" and
        // "-6.26" give latitude 53.35 and longitude -6.26.
        if (!TextUtils.isEmpty(latString) && !TextUtils.isEmpty(lonString)) {
            location = new Location("gps");
            location.setLongitude(Double.parseDouble(lonString));
            location.setLatitude(Double.parseDouble(latString));
        } else {
            location = new Location("gps");
        }

        return location;
    }

    @Override
    public void setOneSignalUserId(String oneSignalUserId) {
        sharedPreferences.edit().putString(KEY_ONE_SIGNAL_ID, oneSignalUserId).apply();
    }

    @Override
    public String getOneSignalUserId() {
        return sharedPreferences.getString(KEY_ONE_SIGNAL_ID, "");
    }

    @Override
    public void setLoggedIn(boolean isLoggedIn) {
        sharedPreferences.edit().putBoolean(KEY_IS_LOGGED_IN, isLoggedIn).apply();
    }

    @Override
    public boolean isLoggedIn() {
        return sharedPreferences.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    @Override
    public void setCamScanner(boolean camScanner) {
        sharedPreferences.edit().putBoolean(KEY_CAMSCANNER, camScanner).apply();
    }

    @Override
    public boolean isCamScanner() {
        return sharedPreferences.getBoolean(KEY_CAMSCANNER, false);
    }
}
