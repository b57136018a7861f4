/*
 * Declares reactive access to the current user: fetching it, saving it with credentials, and
 * updating its device registration.
 */
package ie.priralio.dispatchit.data.repository.user;

import ie.priralio.dispatchit.data.api.model.user.User;

import io.reactivex.Flowable;

public interface UserRepository {
    Flowable<User> getUser();

    Flowable<User> saveUser(User user, String password, boolean rememberMe);

    Flowable<User> updateDevice();
}
