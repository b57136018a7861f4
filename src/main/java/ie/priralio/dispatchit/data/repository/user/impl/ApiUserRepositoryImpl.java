/*
 * Sends the device's notification id to the user API. It reads that id and the user id from the
 * cache repository, and builds a user with only the device id set as the request body.
 */
package ie.priralio.dispatchit.data.repository.user.impl;

import ie.priralio.dispatchit.data.api.model.user.User;
import ie.priralio.dispatchit.data.api.user.UserApi;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.UserRepository;

import io.reactivex.Flowable;

public class ApiUserRepositoryImpl implements UserRepository {
    private final CacheRepository cacheRepository;
    private final UserApi userApi;

    public ApiUserRepositoryImpl(CacheRepository cacheRepository, UserApi userApi) {
        this.cacheRepository = cacheRepository;
        this.userApi = userApi;
    }

    @Override
    public Flowable<User> getUser() {
        return null;
    }

    @Override
    public Flowable<User> saveUser(User user, String password, boolean rememberMe) {
        return null;
    }

    @Override
    public Flowable<User> updateDevice() {
        // fromCallable defers reading the notification id until subscription, and the user id is
        // read inside flatMap, so both reflect what is stored when the stream runs, not when this
        // method is called.
        return Flowable.fromCallable(() -> cacheRepository.getOneSignalUserId()).flatMap(oneSignalId ->
                userApi.updateDevice(new User.Builder()
                        .deviceId(oneSignalId)
                        .build(), cacheRepository.getUserId()));
    }
}
