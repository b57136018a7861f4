/*
 * Runs the fine-location permission flow for LoginActivity. initLocationWithCheck calls
 * initLocation at once when the permission is already held. Otherwise it hands the activity a
 * rationale request, or asks the system directly. The system's answer reaches
 * onRequestPermissionsResult only if the activity forwards its own permission callback here. A
 * request code ties that answer back to this flow.
 */
package ie.priralio.dispatchit.ui.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LoginActivityPermissionsDispatcher {
    
    /**
     * Request code used both when asking and when matching the answer, so any other code is
     * ignored below.
     */
    private static final int REQUEST_INITLOCATION = 0;
    
    private static final String[] PERMISSION_INITLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

    private LoginActivityPermissionsDispatcher() {
    }

    static void initLocationWithCheck(LoginActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITLOCATION)) {
            target.initLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITLOCATION)) {
            // The rationale UI decides later whether to continue, through proceed or cancel on
            // this request object.
            target.onShowRationale(new InitLocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_INITLOCATION, REQUEST_INITLOCATION);
        }
    }

    static void onRequestPermissionsResult(LoginActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITLOCATION:
                // When the app targets an SDK below 23, the outcome is decided by checking the
                // permission actually held rather than by grantResults.
                if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_INITLOCATION))) {
                    target.onPermissionDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initLocation();
                } else {
                    target.onPermissionDenied();
                }
                break;
            default:
                break;
        }
    }

    private static final class InitLocationPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a destroyed activity alive; both
         * callbacks do nothing once it is collected.
         */
        private final WeakReference<LoginActivity> weakTarget;

        private InitLocationPermissionRequest(LoginActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            LoginActivity target = weakTarget.get();
            if (target == null) return;
            // Asks with the same request code, so the answer still flows through
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_INITLOCATION, REQUEST_INITLOCATION);
        }

        @Override
        public void cancel() {
            LoginActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }
    }
}
