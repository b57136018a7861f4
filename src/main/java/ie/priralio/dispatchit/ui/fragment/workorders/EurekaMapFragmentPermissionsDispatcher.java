/*
 * Gates EurekaMapFragment.createMap behind ACCESS_FINE_LOCATION. createMapWithCheck builds the map
 * at once when the permission is held, shows the fragment's rationale dialog when the system
 * suggests one, and otherwise asks the system with this class's request code. The fragment
 * forwards onRequestPermissionsResult here; for that code createMap runs only if all results are
 * granted and, on targets below API 23, the permission is really held, and otherwise
 * onPermissionDenied runs.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.os.Build;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class EurekaMapFragmentPermissionsDispatcher {
  private static final int REQUEST_CREATEMAP = 6;

  private static final String[] PERMISSION_CREATEMAP = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

  private EurekaMapFragmentPermissionsDispatcher() {
  }

  static void createMapWithCheck(@NonNull EurekaMapFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CREATEMAP)) {
      target.createMap();
    } else   if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_CREATEMAP)) {
      // The request object lets the dialog go on to the system prompt or cancel into denial.
      target.onShowRationale(new CreateMapPermissionRequest(target));
    } else {
      target.requestPermissions(PERMISSION_CREATEMAP, REQUEST_CREATEMAP);
    }
  }

  static void onRequestPermissionsResult(@NonNull EurekaMapFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CREATEMAP:
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CREATEMAP)) {
        target.onPermissionDenied();
      } else if (PermissionUtils.verifyPermissions(grantResults)) {
        target.createMap();
      } else {
        target.onPermissionDenied();
      }
      break;
      default:
      break;
    }
  }

  private static final class CreateMapPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so the dialog cannot keep a destroyed fragment alive; both callbacks return
     * silently once it is gone.
     */
    private final WeakReference<EurekaMapFragment> weakTarget;

    private CreateMapPermissionRequest(EurekaMapFragment target) {
      this.weakTarget = new WeakReference<EurekaMapFragment>(target);
    }

    @Override
    public void proceed() {
      EurekaMapFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_CREATEMAP, REQUEST_CREATEMAP);
    }

    @Override
    public void cancel() {
      EurekaMapFragment target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }
}
