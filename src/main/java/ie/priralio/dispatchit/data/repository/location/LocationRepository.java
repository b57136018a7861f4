/*
 * Declares a source of the device's location as a Flowable stream.
 */
package ie.priralio.dispatchit.data.repository.location;

import android.location.Location;

import io.reactivex.Flowable;

public interface LocationRepository {
    Flowable<Location> getDeviceLocation();
}
