package ie.priralio.dispatchit.data.repository.location;

import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import ie.priralio.dispatchit.data.repository.user.CacheRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * Reads the device location from the LocationManager and keeps the newest fix in the cache, where
 * new events read it when they are stamped.
 */
public class LocationRepositoryImpl implements LocationRepository {

    private final LocationManager locationManager;
    private final CacheRepository cacheRepository;

    public LocationRepositoryImpl(LocationManager locationManager, CacheRepository cacheRepository) {
        this.locationManager = locationManager;
        this.cacheRepository = cacheRepository;
    }

    /**
     * Emits the newest last known location, if any provider has one, then one fresh fix from the
     * best enabled provider, and completes. With no provider enabled it completes after the last
     * known location. Every emitted location is saved to the cache first. The location permission
     * must already be granted; without it the stream ends with a SecurityException.
     */
    @Override
    public Flowable<Location> getDeviceLocation() {
        return Flowable.<Location>create(emitter -> {
            final Location lastKnownLocation = getLastKnownLocation();
            if (lastKnownLocation != null) {
                emitter.onNext(lastKnownLocation);
            }

            final String provider = locationManager.getBestProvider(new Criteria(), true);
            if (provider == null) {
                emitter.onComplete();
                return;
            }

            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                    emitter.onComplete();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Disposing before the fix arrives stops the pending request.
            emitter.setCancellable(() -> locationManager.removeUpdates(listener));
            // The main looper delivers the fix whichever thread subscribed.
            locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        }, BackpressureStrategy.BUFFER)
                .concatMap(cacheRepository::saveLocation);
    }

    /**
     * The most recent of the enabled providers' last known locations, or null when none has one.
     */
    private Location getLastKnownLocation() {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            final Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
