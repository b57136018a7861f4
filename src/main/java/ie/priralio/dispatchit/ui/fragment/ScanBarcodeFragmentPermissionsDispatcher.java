/*
 * Runs the camera-permission check for ScanBarcodeFragment before its askForCameraPermission
 * method. If the permission is held the method runs at once; if the system advises a rationale the
 * fragment shows it with a request object; otherwise the system prompt is issued. The fragment
 * must forward onRequestPermissionsResult here, where only this check's request code is handled
 * and leads either to the method or to onPermissionDenied.
 */
package ie.priralio.dispatchit.ui.fragment;

import android.os.Build;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ScanBarcodeFragmentPermissionsDispatcher {
  private static final int REQUEST_ASKFORCAMERAPERMISSION = 2;

  private static final String[] PERMISSION_ASKFORCAMERAPERMISSION = new String[] {"android.permission.CAMERA"};

  private ScanBarcodeFragmentPermissionsDispatcher() {
  }

  static void askForCameraPermissionWithCheck(@NonNull ScanBarcodeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ASKFORCAMERAPERMISSION)) {
      target.askForCameraPermission();
    } else   if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_ASKFORCAMERAPERMISSION)) {
      target.onShowRationale(new AskForCameraPermissionPermissionRequest(target));
    } else {
      target.requestPermissions(PERMISSION_ASKFORCAMERAPERMISSION, REQUEST_ASKFORCAMERAPERMISSION);
    }
  }

  static void onRequestPermissionsResult(@NonNull ScanBarcodeFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ASKFORCAMERAPERMISSION:
      // On targets below API 23 the grant array alone is not trusted; if the permission is still
      // not held, denial is reported.
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ASKFORCAMERAPERMISSION)) {
        target.onPermissionDenied();
      } else if (PermissionUtils.verifyPermissions(grantResults)) {
        target.askForCameraPermission();
      } else {
        target.onPermissionDenied();
      }
      break;
      default:
      break;
    }
  }

  private static final class AskForCameraPermissionPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale dialog does not keep a destroyed fragment alive; proceed
     * and cancel do nothing once it is collected.
     */
    private final WeakReference<ScanBarcodeFragment> weakTarget;

    private AskForCameraPermissionPermissionRequest(ScanBarcodeFragment target) {
      this.weakTarget = new WeakReference<ScanBarcodeFragment>(target);
    }

    @Override
    public void proceed() {
      ScanBarcodeFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_ASKFORCAMERAPERMISSION, REQUEST_ASKFORCAMERAPERMISSION);
    }

    @Override
    public void cancel() {
      ScanBarcodeFragment target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }
}
