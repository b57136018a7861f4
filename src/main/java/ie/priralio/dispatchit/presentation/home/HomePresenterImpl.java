/*
 * Presenter that forwards home-screen actions to its view, reads sidebar and username state from
 * the cache repository, and logs device location updates. setView must run before any other call,
 * because every action dereferences view. Location subscriptions are collected in a composite that
 * is created lazily and released by disposeEverything. Logout clears two cache flags, asks the
 * view to dispose its work, and then tells the view to log out.
 */
package ie.priralio.dispatchit.presentation.home;

import ie.priralio.dispatchit.data.repository.location.LocationRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.util.RXUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import timber.log.Timber;

public class HomePresenterImpl implements HomePresenter {

    CacheRepository cacheRepository;
    ReactiveEntityStore<Persistable> data;
    private CompositeDisposable disposables;
    private HomePresenter.View view;
    private final LocationRepository locationRepository;

    public HomePresenterImpl(CacheRepository cacheRepository, LocationRepository locationRepository, ReactiveEntityStore<Persistable> data) {
        this.cacheRepository = cacheRepository;
        this.locationRepository = locationRepository;
        this.data = data;
    }


    @Override
    public void setView(View view) {
        this.view = view;
        // The sidebar is shown only while the cache reports it has not been shown; this method
        // never sets that flag itself.
        if (!cacheRepository.isSidebarShown()) {
            view.showSidebar();
        }
        view.applyUserToCrashlytics(cacheRepository.getUsername());
    }

    /**
     * Opening work orders activity
     */
    public void openWorkOrders(boolean popUpAll) {
        view.openWorkOrders(popUpAll);
    }


    /**
     * Open Scan QR Activity
     */
    public void openScanBarcode() {
        view.openScanQr();
    }

    @Override
    public void logout() {
        cacheRepository.setLoggedIn(false);
        cacheRepository.setCamScanner(false);
        // The flags are cleared before the view disposes and logs out, so the cache already reads
        // as logged out when the view reacts.
        view.disposeEverything();
        continueLogout();
    }

    private void initDisposables() {
        // A fresh composite is needed when it is absent or disposed, because a disposed
        // CompositeDisposable immediately disposes anything added to it.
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
        // Tracked so that disposeEverything can cancel the location subscription.
        disposables.add(disposable);
    }

    private void continueLogout() {
        view.logout();
    }

    @Override
    public void disposeEverything() {
        RXUtil.dispose(disposables);
    }
}
