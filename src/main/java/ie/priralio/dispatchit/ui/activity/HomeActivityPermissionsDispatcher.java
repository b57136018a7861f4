/*
 * Runs the fine-location permission flow for HomeActivity. initLocationWithCheck calls
 * initLocation at once when the permission is held, shows a rationale when the platform asks for
 * one, and otherwise requests it with request code 1. onRequestPermissionsResult then maps the
 * outcome for that code to initLocation or onPermissionDenied. The nested request object lets the
 * rationale go on or cancel later without keeping the activity alive.
 */
package ie.priralio.dispatchit.ui.activity;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("all")
final class HomeActivityPermissionsDispatcher {
    private static final int REQUEST_INITLOCATION = 1;

    private static final String[] PERMISSION_INITLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

    private HomeActivityPermissionsDispatcher() {
    }

    static void initLocationWithCheck(HomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITLOCATION)) {
            target.initLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITLOCATION)) {
            target.onShowRationale(new InitLocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_INITLOCATION, REQUEST_INITLOCATION);
        }
    }

    static void onRequestPermissionsResult(HomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITLOCATION:
            // For apps targeting an SDK below M, the permission state is checked directly, and if
            // it is missing, denial is reported without reading grantResults.
            if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_INITLOCATION)) {
                target.onPermissionDenied();
                return;
            }

            // verifyPermissions has to confirm the grant; any other outcome is reported as denied.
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

    /**
     * Held by the rationale UI; the weak reference lets the activity be collected in the meantime,
     * and both actions do nothing once it is gone.
     */
    private static final class InitLocationPermissionRequest implements PermissionRequest {
        private final WeakReference<HomeActivity> weakTarget;

        private InitLocationPermissionRequest(HomeActivity target) {
            this.weakTarget = new WeakReference<HomeActivity>(target);
        }

        @Override
        public void proceed() {
            HomeActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_INITLOCATION, REQUEST_INITLOCATION);
        }

        @Override
        public void cancel() {
            HomeActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }
    }
}
