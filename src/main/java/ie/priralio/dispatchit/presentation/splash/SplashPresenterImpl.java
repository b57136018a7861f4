/*
 * Waits a given number of seconds, then loads the stored user and picks the home or login screen.
 * The timer and the user lookup form one Flowable chain. Its subscription is kept in a
 * CompositeDisposable, so onDestroy cancels a navigation that is still pending. setView must
 * precede showApplication.
 */
package ie.priralio.dispatchit.presentation.splash;

import ie.priralio.dispatchit.data.exception.UserNotFoundException;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.UserRepository;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SplashPresenterImpl implements SplashPresenter {
    private View view;
    private UserRepository userRepository;
    private final CacheRepository cacheRepository;
    private CompositeDisposable disposables;

    public SplashPresenterImpl(UserRepository userRepository, CacheRepository cacheRepository) {
        this.userRepository = userRepository;
        this.cacheRepository = cacheRepository;
        disposables = new CompositeDisposable();
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void showApplication(long loadingSpeed) {
        // loadingSpeed is in seconds: a value of 3 delays getUser by three seconds, since flatMap
        // runs only on the timer's single tick.
        Disposable disposable = getSplashTimeoutObservable(loadingSpeed)
                .flatMap(tick -> userRepository.getUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // Home is shown only when a user exists, chose remember-me and the cache
                    // reports a login; a stored user without remember-me still goes to login.
                    if (user != null && user.isRememberMe() && cacheRepository.isLoggedIn())
                        view.showHomeScreen();
                    else
                        view.showLoginScreen();
                }, throwable -> {
                    // UserNotFoundException is the expected no-user case, so only other errors are
                    // logged; every error path still ends on the login screen.
                    if (!(throwable instanceof UserNotFoundException)) {
                        Timber.e(throwable, "On show application");
                    }
                    view.showLoginScreen();
                });
        disposables.add(disposable);
    }

    private Flowable<Long> getSplashTimeoutObservable(long loadingSpeed) {
        return Flowable.timer(loadingSpeed, TimeUnit.SECONDS);
    }

    @Override
    public void onDestroy() {
        // A disposed CompositeDisposable disposes anything added to it later, so a showApplication
        // call after onDestroy would cancel its own subscription at once.
        disposables.dispose();
    }
}
