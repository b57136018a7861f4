/*
 * Presenter that runs login through the login repository and reports progress and outcome to its
 * view on the Android main thread. setView prefills the form from cached credentials when
 * remember-me is set. Login and location subscriptions share one composite, which is recreated
 * when it is missing or disposed. Errors are turned into a user-facing message by a presentation
 * utility that uses the stored context.
 */
package ie.priralio.dispatchit.presentation.login;

import android.content.Context;
import android.text.TextUtils;

import ie.priralio.dispatchit.data.repository.location.LocationRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.LoginRepository;
import ie.priralio.dispatchit.data.util.Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginPresenterImpl implements LoginPresenter {
    private LoginRepository loginRepository;
    private final ReactiveEntityStore<Persistable> data;
    private CompositeDisposable disposables;
    private View view;
    private final CacheRepository cacheRepository;
    private Context context;
    private final LocationRepository locationRepository;

    @Inject
    public LoginPresenterImpl(LoginRepository loginRepository, LocationRepository locationRepository, ReactiveEntityStore<Persistable> data, CacheRepository cacheRepository, Context context) {
        this.loginRepository = loginRepository;
        this.locationRepository = locationRepository;
        this.data = data;
        this.cacheRepository = cacheRepository;
        this.context = context;
    }

    @Override
    public void setView(View view) {
        this.view = view;

        if (cacheRepository.isRememberMe()) {
            String username = cacheRepository.getUsername();
            String password = cacheRepository.getPassword();
            // Both values must be non-empty. If either is null or empty, nothing is prefilled, not
            // even the remember-me box.
            if (!(TextUtils.isEmpty(username) || TextUtils.isEmpty(password))) {
                view.setUsername(username);
                view.setPassword(password);
                view.setRememberMe(true);
            }
        }
    }


    private void clearDatabase() {
        Util.clearDatabase(data);
    }


    /**
     * User trying to login with RXJava
     *
     * @param username
     * @param password
     * @param rememberMe
     */
    @Override
    public void login(String username, String password, boolean rememberMe) {
        initDisposables();
        // Progress is hidden on error or on completion; the success callback only notifies the
        // view.
        view.showProgress();
        Disposable loginDisposable = this.loginRepository.login(username, password, rememberMe)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                            view.loginSuccess();
                        },
                        throwable -> {
                            Timber.e(throwable);
                            view.hideProgress();
                            // The throwable is converted to a readable message with the stored
                            // context rather than shown raw.
                            view.loginFailed(ie.priralio.dispatchit.presentation.Util.getUserFriendlyErrorMessage(context, throwable));
                        },
                        () -> {
                            view.hideProgress();
                        });
        disposables.add(loginDisposable);
    }

    private void initDisposables() {
        // A disposed composite would dispose anything added to it right away, so a new one
        // replaces it.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void initLocation() {
        initDisposables();
        Disposable disposable = locationRepository.getDeviceLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                            Timber.d("Location fetched: %f - %f", location.getLatitude(), location.getLongitude());
                        },
                        throwable -> Timber.e(throwable),
                        () -> {
                            Timber.d("Location fetching completed");
                        });
        // Added to the same composite as login, so onDestroy cancels both.
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            // Unlike dispose, clear cancels current subscriptions but leaves the composite
            // reusable for later login or location calls.
            disposables.clear();
        }
    }
}
