/*
 * Resolves a customer location for the map by racing stored coordinates against a geocoding lookup
 * of the address and city, then hands the winner to the view. setData must run before
 * showLocation, because both sources read the latitude, longitude, address and city fields.
 * Subscriptions are collected in a CompositeDisposable that is created on demand and released
 * through disposeEverything.
 */
package ie.priralio.dispatchit.presentation.workorders;

import android.location.Location;

import ie.priralio.dispatchit.data.Constants;
import ie.priralio.dispatchit.data.exception.CustomerAddressUnknown;
import ie.priralio.dispatchit.data.repository.location.GeocodeRepository;
import ie.priralio.dispatchit.data.util.RXUtil;
import ie.priralio.dispatchit.data.util.Util;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class EurekaMapPresenterImpl implements EurekaMapPresenter {
    private final GeocodeRepository geocodeRepository;
    private EurekaMapPresenter.View view;
    private CompositeDisposable disposables;
    private double latitude, longitude;
    private String address, city;

    public EurekaMapPresenterImpl(GeocodeRepository geocodeRepository) {
        this.geocodeRepository = geocodeRepository;
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setData(double latitude, double longitude, String address, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
    }

    @Override
    public void showLocation() {
        view.showProgress();
        // The composite is created lazily and replaced once disposed, since a disposed composite
        // would immediately dispose any new subscription; this lets showLocation run again after
        // disposal.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        // Whichever source delivers a location first wins
        Disposable disposable =
                Single.amb(Arrays.asList(getExistingCoordinates(), getGeocoderLocation()))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(location -> {
                            // Progress is hidden on both the success and the error path, balancing
                            // the showProgress call above.
                            view.hideProgress();
                            view.showLocation(location, address, city);
                        }, throwable -> {
                            view.hideProgress();
                            // Errors from either source, including CustomerAddressUnknown, reach
                            // the view as a message from Util.getErrorMessage.
                            view.showError(Util.getErrorMessage(throwable));
                        });
        disposables.add(disposable);
    }

    @Override
    public void setTitle() {
        view.showTitle();
    }

    private Single<Location> getExistingCoordinates() {
        // Without stored coordinates, only emit an empty location after a long delay
        if(latitude == Constants.NO_LOCATION || longitude == Constants.NO_LOCATION)
            return Single.timer(1, TimeUnit.MINUTES)
                    .map(tick -> new Location("gps"));
        // With stored coordinates this source emits immediately, so it normally beats the
        // geocoder, which waits at least one second. When coordinates are missing, amb takes
        // whichever source signals first, success or error, so a geocoding failure within the
        // minute is reported instead of the empty location.
        return Single.fromCallable(() -> {
            Location location = new Location("gps");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            return location;
        });
    }

    private Single<Location> getGeocoderLocation() {
        // The one-second delay gives stored coordinates the chance to win first; amb then disposes
        // this source, so the geocode request is cancelled before it is sent. singleOrError turns
        // the Flowable back into a Single and fails if the repository emits no response or more
        // than one.
        return Single.timer(1, TimeUnit.SECONDS)
                .flatMapPublisher(tick -> geocodeRepository.getGeocodedLocations(String.format("%s %s",
                        address.replace(Constants.COMMA, " "),
                        city.replace(Constants.COMMA, Constants.COMMA_SPACE))))
                .map(geocodeResponse -> {
                    // An empty result list becomes CustomerAddressUnknown; otherwise only the
                    // first geocode result is used.
                    if (geocodeResponse.getGeocodeResults().size() <= 0) {
                        throw new CustomerAddressUnknown();
                    }
                    return geocodeResponse.getGeocodeResults().get(0).getGeocodeGeometry().getGeocodedLocation();
                })
                .map(geocodedLocation -> {
                    // Coordinates are copied into an Android Location so both sources emit the
                    // same type for amb.
                    Location location = new Location("gps");
                    location.setLatitude(geocodedLocation.getLatitude());
                    location.setLongitude(geocodedLocation.getLongitude());
                    return location;
                })
                .singleOrError();
    }

    @Override
    public void disposeEverything() {
        RXUtil.dispose(disposables);
    }
}
