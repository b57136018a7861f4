/*
 * Binds SignatureActivity's views with Butter Knife. It looks up the signature pad and the cancel
 * button into the activity's fields and wires the cancel and save buttons to onCancelClick and
 * onSaveClick. The binding keeps the target and both clicked views so that unbind can detach the
 * listeners and null the fields, and unbind may run only once.
 */
package ie.priralio.dispatchit.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;

import ie.priralio.dispatchit.R;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  private View cancelView;

  private View saveView;

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the inflated layout, naming the field or
    // method in the error text.
    target.spMain = Utils.findRequiredViewAsType(source, R.id.activity_signature_sp_main, "field 'spMain'", SignaturePad.class);
    view = Utils.findRequiredView(source, R.id.activity_signature_bt_cancel, "field 'btCancel' and method 'onCancelClick'");
    target.btCancel = Utils.castView(view, R.id.activity_signature_bt_cancel, "field 'btCancel'", Button.class);
    cancelView = view;
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled, so the handler does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // The save button has no field; only its view is kept, so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.activity_signature_bt_save, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureActivity target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spMain = null;
    target.btCancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
