/*
 * ButterKnife binding for ScanBarcodeFragment. The constructor looks up the camera preview and
 * graphic overlay in the inflated layout, assigns them to the fragment, and routes touches on the
 * container view to onContainerTap. unbind reverses all of this and may run once; a second call
 * throws IllegalStateException.
 */
package ie.priralio.dispatchit.ui.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.ui.views.CameraSourcePreview;
import ie.priralio.dispatchit.ui.views.GraphicOverlay;

public class ScanBarcodeFragment_ViewBinding implements Unbinder {
  private ScanBarcodeFragment target;

  private View containerView;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public ScanBarcodeFragment_ViewBinding(final ScanBarcodeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.fragment_scan_barcode_csp_preview, "field 'mPreview'", CameraSourcePreview.class);
    target.mGraphicOverlay = Utils.findRequiredViewAsType(source, R.id.fragment_scan_barcode_go_overlay, "field 'mGraphicOverlay'", GraphicOverlay.class);
    view = Utils.findRequiredView(source, R.id.fragment_scan_barcode_cl_container, "method 'onContainerTap'");
    containerView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The fragment's return value decides whether the touch is consumed.
        return target.onContainerTap(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanBarcodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreview = null;
    target.mGraphicOverlay = null;

    // Clearing the listener drops the view's reference to the fragment.
    containerView.setOnTouchListener(null);
    containerView = null;
  }
}
