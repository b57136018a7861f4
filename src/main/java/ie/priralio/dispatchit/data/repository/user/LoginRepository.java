/*
 * Declares online and offline login, each taking a username, password and remember-me flag and
 * emitting the resulting user reactively.
 */
package ie.priralio.dispatchit.data.repository.user;

import ie.priralio.dispatchit.data.api.model.user.User;

import io.reactivex.Flowable;

public interface LoginRepository {
    Flowable<User> login(String username, String password, boolean rememberMe);
    Flowable<User> offlineLogin(String username, String password, boolean rememberMe);
}
