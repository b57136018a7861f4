/*
 * Declares one reactive check that yields a boolean status for a device imei.
 */
package ie.priralio.dispatchit.data.repository.scan;

import io.reactivex.Flowable;

public interface CamScanRepository {
    Flowable<Boolean> getCamScannerStatus(String imei);
}
