/*
 * Answers the cam scanner status check, calling the scan API only when the last successful check
 * is more than a day old and otherwise emitting true with no network call. The time of the last
 * success is kept in the shared preferences under its own key. Only a response whose status equals
 * "success" refreshes that time, so a failed or non-success reply leaves the next call going to
 * the API again.
 */
package ie.priralio.dispatchit.data.repository.scan.impl;

import android.content.SharedPreferences;

import ie.priralio.dispatchit.data.api.model.StatusError;
import ie.priralio.dispatchit.data.api.model.scan.ScanBody;
import ie.priralio.dispatchit.data.api.scan.ScanApi;
import ie.priralio.dispatchit.data.repository.scan.CamScanRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ApiCamScanRepositoryImpl implements CamScanRepository {
    private final ScanApi scanApi;
    private final SharedPreferences preferences;
    private static final String KEY_LAST_CHECKED_CAM_SCANNER = "key_last_checked_cam_scanner";
    private static final Long DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1);

    public ApiCamScanRepositoryImpl(ScanApi scanApi, SharedPreferences preferences) {
        this.scanApi = scanApi;
        this.preferences = preferences;
    }

    @Override
    public Flowable<Boolean> getCamScannerStatus(String imei) {
        // Defaults to 0 when no check has succeeded yet, which is always more than a day ago, so
        // the first call reaches the API.
        final long timestamp = preferences.getLong(KEY_LAST_CHECKED_CAM_SCANNER, 0);
        final long currentTimeStamp = System.currentTimeMillis();

        // Example: stored 1,000,000,000 and now 1,090,000,000 give a cutoff of 1,090,000,000 minus
        // 86,400,000 = 1,003,600,000, above the stored value, so the API is called.
        if (timestamp < (currentTimeStamp - DAY_IN_MILLIS)) {
            return scanApi.check(new ScanBody(imei)).map((StatusError statusError) -> {
                final boolean success = statusError.getStatus().equals("success");

                if (success) {
                    // Stores the time taken when the method was called, not when the response
                    // arrived.
                    preferences.edit().putLong(KEY_LAST_CHECKED_CAM_SCANNER, currentTimeStamp).apply();
                }

                return success;
            });
        } else {
            return Observable.just(true).toFlowable(BackpressureStrategy.LATEST);
        }
    }
}
