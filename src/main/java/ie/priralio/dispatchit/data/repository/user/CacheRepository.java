/*
 * Declares the locally held session state: username and password, user and company ids, the
 * remember-me, logged-in and cam scanner flags, a sidebar flag, the last location and a
 * notification user id. It also declares one call that clears all of it, and location saving is
 * its only reactive member.
 */
package ie.priralio.dispatchit.data.repository.user;

import android.location.Location;

import io.reactivex.Flowable;

public interface CacheRepository {
    void setUsername(String username);

    void setPassword(String password);

    String getUsername();

    String getPassword();

    void setUserId(long userId);

    long getUserId();

    void setRememberMe(boolean rememberMe);

    boolean isRememberMe();

    boolean isSidebarShown();

    void clear();

    void setCompanyId(long companyId);

    long getCompanyId();

    Flowable<Location> saveLocation(Location location);

    Location getLocation();

    void setOneSignalUserId(String oneSignalUserId);

    String getOneSignalUserId();

    void setLoggedIn(boolean isLoggedIn);

    boolean isLoggedIn();

    void setCamScanner(boolean camScanner);

    boolean isCamScanner();
}
