/*
 * Logs a user in against the remote login API. On success it records the session in the cache
 * repository and persists the user through the local user repository. When a OneSignal id is
 * cached, it also asks the API user repository to update the device. The chain is subscribed on
 * the io scheduler. A network-type RetrofitException anywhere in the chain switches to
 * offlineLogin, which checks the credentials against the locally stored user; any other error
 * passes through unchanged.
 */
package ie.priralio.dispatchit.data.repository.user.impl;

import android.text.TextUtils;

import ie.priralio.dispatchit.data.api.auth.LoginApi;
import ie.priralio.dispatchit.data.api.model.user.LoginModel;
import ie.priralio.dispatchit.data.api.model.user.User;
import ie.priralio.dispatchit.data.exception.InvalidCredentialsException;
import ie.priralio.dispatchit.data.exception.NoInternetConnectionException;
import ie.priralio.dispatchit.data.exception.RetrofitException;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.LoginRepository;
import ie.priralio.dispatchit.data.repository.user.UserRepository;
import ie.priralio.dispatchit.data.util.Util;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.concurrent.Callable;

import timber.log.Timber;

public class LoginApiRepositoryImpl implements LoginRepository {

    private static final String TAG = "LoginRepo";

    private final LoginApi loginApi;
    /**
     * Local store, used to persist the user after an online login and to read it back for offline
     * login.
     */
    private final UserRepository realmUserRepository;
    private CacheRepository cacheRepository;
    /**
     * Only its updateDevice is called here, after a successful online login and save.
     */
    private final UserRepository apiUserRepository;

    public LoginApiRepositoryImpl(LoginApi loginApi,
                                  UserRepository realmUserRepository,
                                  CacheRepository cacheRepository,
                                  UserRepository apiUserRepository) {
        this.loginApi = loginApi;
        this.realmUserRepository = realmUserRepository;
        this.cacheRepository = cacheRepository;
        this.apiUserRepository = apiUserRepository;
    }

    @Override
    public Flowable<User> login(final String username, final String password, final boolean rememberMe) {
        return loginApi.login(new LoginModel(username, password))
                .doOnNext(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        // The username and company id come from the server response, while the
                        // password cached is the raw argument as typed.
                        cacheRepository.setUsername(user.getUsername());
                        cacheRepository.setPassword(password);
                        cacheRepository.setCompanyId(user.getCompanyId());
                        cacheRepository.setRememberMe(rememberMe);
                        cacheRepository.setLoggedIn(true);

                        cacheRepository.setUserId(user.getId());
                        // The camScanner flag is written only when the response carries a company:
                        // a value of 1 gives true, anything else false, and without a company the
                        // cached flag is left as it was.
                        if(user.getCompany() != null)
                            cacheRepository.setCamScanner(user.getCompany().getCamScanner() == 1);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This only logs the error; the error still reaches onErrorResumeNext at
                        // the end of the chain.
                        Timber.e(throwable.getClass().getName() + " - " + throwable.getMessage());
                    }
                })
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer()
                .flatMap(new Function<User, Publisher<User>>() {
                    @Override
                    public Publisher<User> apply(User user) throws Exception {
                        // The login password and rememberMe choice are passed along so the stored
                        // record can later be checked by offlineLogin.
                        return realmUserRepository.saveUser(user, password, rememberMe);
                    }
                })
                .flatMap(new Function<User, Publisher<User>>() {
                    @Override
                    public Publisher<User> apply(final User user) throws Exception {
                        // The device update runs only when a OneSignal user id is cached. Its
                        // failure is logged and replaced by the saved user, so the login still
                        // emits the user.
                        return !TextUtils.isEmpty(cacheRepository.getOneSignalUserId()) ?
                                apiUserRepository.updateDevice().onErrorResumeNext(new Function<Throwable, Publisher<User>>() {
                                    @Override
                                    public Publisher<User> apply(Throwable throwable) throws Exception {
                                        Timber.e(throwable, "On oneSignalIdsUpdate with message: " + Util.getErrorMessage(throwable));
                                        return Flowable.just(user);
                                    }
                                }) : Flowable.just(user);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Publisher<? extends User>>() {
                    @Override
                    public Publisher<? extends User> apply(final Throwable throwable) throws Exception {
                        // Only a RetrofitException of type NETWORK falls back to offlineLogin. Any
                        // other error, such as a server rejection, is re-emitted as the same
                        // throwable through the Callable.
                        return throwable instanceof RetrofitException && ((RetrofitException) throwable).getType() == RetrofitException.RetrofitErrorTypeEnum.NETWORK ?
                                offlineLogin(username, password, rememberMe) : Flowable.error(new Callable<Throwable>() {
                            @Override
                            public Throwable call() throws Exception {
                                return throwable;
                            }
                        });
                    }
                });
    }


    @Override
    public Flowable<User> offlineLogin(final String username, final String password, final boolean rememberMe) {
        // getUser errors when no user is stored. That error, like every error except
        // InvalidCredentialsException, becomes NoInternetConnectionException in the last step, so
        // the caller sees a missing local user as no connection.
        return realmUserRepository.getUser()
                .map(new Function<User, User>() {
                    @Override
                    public User apply(@NonNull User user) throws Exception {
                        // The username must match exactly, with case-sensitive equals, and the
                        // password must pass Util.isPassword against the stored password;
                        // otherwise the login fails with InvalidCredentialsException.
                        if (!user.getUsername().equals(username) || !Util.isPassword(password, user.getPassword()))
                            throw new InvalidCredentialsException();
                        return user;
                    }
                })
                .flatMap(new Function<User, Publisher<User>>() {
                    @Override
                    public Publisher<User> apply(@NonNull User user) throws Exception {
                        // Saving again records the new rememberMe choice for the matched user.
                        return realmUserRepository.saveUser(user, password, rememberMe);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Publisher<? extends User>>() {
                    @Override
                    public Publisher<? extends User> apply(@NonNull Throwable e) throws Exception {
                        return Flowable.error(!(e instanceof InvalidCredentialsException) ? new NoInternetConnectionException() : e);
                    }
                });
    }
}
