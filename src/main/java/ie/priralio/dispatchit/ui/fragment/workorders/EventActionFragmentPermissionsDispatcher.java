/*
 * Guards three actions of EventActionFragment behind runtime permissions: reading phone state,
 * opening the camera and initializing location. Each WithCheck method runs its action at once when
 * the permission is already held. Otherwise it asks the fragment to request the permission, and
 * for camera and location it may first give the fragment a PermissionRequest so a rationale can be
 * shown. The fragment must forward its permission-result callback to onRequestPermissionsResult,
 * which matches the request code and then either runs the action or reports denial. Apart from
 * constants the class keeps no state, and pending rationale requests hold the fragment only
 * weakly.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class EventActionFragmentPermissionsDispatcher {
    /**
     * Request codes 3, 4 and 5 must stay distinct, because onRequestPermissionsResult tells the
     * three flows apart only by this code.
     */
    private static final int REQUEST_ASKFORPHONESTATEPERMISSION = 3;
    private static final String[] PERMISSION_ASKFORPHONESTATEPERMISSION = {"android.permission.READ_PHONE_STATE"};
    private static final int REQUEST_OPENCAMERA = 4;
    private static final String[] PERMISSION_OPENCAMERA = {"android.permission.CAMERA"};
    private static final int REQUEST_INITLOCATION = 5;
    private static final String[] PERMISSION_INITLOCATION = {"android.permission.ACCESS_FINE_LOCATION"};

    private EventActionFragmentPermissionsDispatcher() {
    }

    /**
     * Phone state has no rationale branch, so when the permission is missing the system request
     * goes out directly.
     */
    static void askForPhoneStatePermissionWithCheck(EventActionFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ASKFORPHONESTATEPERMISSION)) {
            target.askForPhoneStatePermission();
        } else {
            target.requestPermissions(PERMISSION_ASKFORPHONESTATEPERMISSION, REQUEST_ASKFORPHONESTATEPERMISSION);
        }
    }

    static void openCameraWithCheck(EventActionFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_OPENCAMERA)) {
            target.onCameraShowRationale(new EventActionFragmentPermissionsDispatcher.OpenCameraPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void initLocationWithCheck(EventActionFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITLOCATION)) {
            target.initLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_INITLOCATION)) {
            target.onLocationShowRationale(new EventActionFragmentPermissionsDispatcher.InitLocationPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_INITLOCATION, REQUEST_INITLOCATION);
        }
    }

    /**
     * A requestCode other than the three constants falls through the switch and is ignored.
     */
    static void onRequestPermissionsResult(EventActionFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ASKFORPHONESTATEPERMISSION:
                // Below target SDK 23 there are no runtime grants, so grantResults is not trusted
                // and the held permission is re-read; either failure ends this flow with no denial
                // callback.
                if ((PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ASKFORPHONESTATEPERMISSION)) || !PermissionUtils.verifyPermissions(grantResults)) {
                    break;
                }

                target.askForPhoneStatePermission();
                break;
            case REQUEST_OPENCAMERA:
                // Same legacy-SDK check as for phone state, but here a missing permission is
                // reported through onCameraPermissionDenied.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCAMERA)) {
                    target.onCameraPermissionDenied();
                    break;
                }

                // verifyPermissions passes only when every entry in grantResults is a grant.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                    break;
                }

                target.onCameraPermissionDenied();
                break;
            case REQUEST_INITLOCATION:
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITLOCATION)) {
                    target.onLocationPermissionDenied();
                    break;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initLocation();
                    break;
                }

                // As the last case it needs no break; leaving the switch ends the method.
                target.onLocationPermissionDenied();
        }

    }

    /**
     * Rationale handle for location; the weak reference lets the fragment be collected while the
     * rationale is pending, after which proceed and cancel do nothing.
     */
    private static final class InitLocationPermissionRequest implements PermissionRequest {
        private final WeakReference<EventActionFragment> weakTarget;

        private InitLocationPermissionRequest(EventActionFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            EventActionFragment target = this.weakTarget.get();
            if (target != null) {
                // Reuses REQUEST_INITLOCATION, so the result lands in the same switch case as a
                // direct request.
                target.requestPermissions(PERMISSION_INITLOCATION, REQUEST_INITLOCATION);
            }

        }

        @Override
        public void cancel() {
            EventActionFragment target = this.weakTarget.get();
            if (target != null) {
                target.onLocationPermissionDenied();
            }

        }
    }

    /**
     * Camera counterpart of InitLocationPermissionRequest; cancel reports denial through
     * onCameraPermissionDenied.
     */
    private static final class OpenCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<EventActionFragment> weakTarget;

        private OpenCameraPermissionRequest(EventActionFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            EventActionFragment target = this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
            }

        }

        @Override
        public void cancel() {
            EventActionFragment target = this.weakTarget.get();
            if (target != null) {
                target.onCameraPermissionDenied();
            }

        }
    }
}
