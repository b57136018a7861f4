/*
 * Binds the views of the fragment's layout to EventActionFragment fields and wires four buttons
 * (add signature, add POD, cancel, submit) to the fragment's click handlers. The constructor looks
 * up every view in source and fails if one is missing or has the wrong type. It also keeps the
 * four clickable views so their listeners can be detached later. unbind reverses this by nulling
 * every bound field and clearing the listeners, and it may succeed only once per binding.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class EventActionFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that was already released.
   */
  private EventActionFragment target;

  /**
   * Holds the signature button so unbind can detach its listener; the next three fields do the
   * same for the POD, cancel and submit buttons.
   */
  private View view2131820798;

  private View view2131820802;

  private View view2131820813;

  private View view2131820814;

  @UiThread
  public EventActionFragment_ViewBinding(final EventActionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.tvSignatureLabel = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_tv_signature_label, "field 'tvSignatureLabel'", TextView.class);
    target.tetSignatureName = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_tet_signature_name, "field 'tetSignatureName'", TextInputEditText.class);
    target.tilSignatureName = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_til_signature_name, "field 'tilSignatureName'", TextInputLayout.class);
    // Clickable views are fetched untyped first so one reference can be cast into the field and
    // also kept for listener removal; the description names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.fragment_event_action_bt_add_signature, "field 'btAddSignature' and method 'onSignatureClick'");
    target.btAddSignature = Utils.castView(view, R.id.fragment_event_action_bt_add_signature, "field 'btAddSignature'", Button.class);
    view2131820798 = view;
    // DebouncingOnClickListener blocks further clicks on every debounced listener until the main
    // thread runs a posted re-enable, so a fast double tap calls onSignatureClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignatureClick();
      }
    });
    target.rlSignatureContainer = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_rl_signature_container, "field 'rlSignatureContainer'", RelativeLayout.class);
    target.tvPodLabel = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_tv_pod_label, "field 'tvPodLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_event_action_bt_add_pod, "field 'btAddPod' and method 'onPODClick'");
    target.btAddPod = Utils.castView(view, R.id.fragment_event_action_bt_add_pod, "field 'btAddPod'", Button.class);
    view2131820802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPODClick();
      }
    });
    // rlPod, rlNote and rlGeneric use ids with a different prefix but are still searched inside
    // source, so this layout must contain them.
    target.rlPod = Utils.findRequiredViewAsType(source, R.id.item_work_order_details_rl_pod, "field 'rlPod'", RelativeLayout.class);
    target.tetNote = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_tet_note, "field 'tetNote'", TextInputEditText.class);
    target.tilNote = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_til_note, "field 'tilNote'", TextInputLayout.class);
    target.rlNote = Utils.findRequiredViewAsType(source, R.id.item_work_order_details_rl_note, "field 'rlNote'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_event_action_bt_cancel, "field 'btCancel' and method 'onCancelClick'");
    target.btCancel = Utils.castView(view, R.id.fragment_event_action_bt_cancel, "field 'btCancel'", Button.class);
    view2131820813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_event_action_bt_submit, "field 'btSubmit' and method 'onSubmitClick'");
    target.btSubmit = Utils.castView(view, R.id.fragment_event_action_bt_submit, "field 'btSubmit'", Button.class);
    view2131820814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_ll_buttons, "field 'llButtons'", LinearLayout.class);
    target.ivSignatureValid = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_iv_signature_valid, "field 'ivSignatureValid'", ImageView.class);
    target.ivPODValid = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_iv_pod_valid, "field 'ivPODValid'", ImageView.class);
    target.ivNoteValid = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_iv_note_valid, "field 'ivNoteValid'", ImageView.class);
    target.ivGenericValid = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_iv_generic_valid, "field 'ivGenericValid'", ImageView.class);
    // The field ivGenericLabel is bound as a TextView, not an ImageView.
    target.ivGenericLabel = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_tv_generic_label, "field 'ivGenericLabel'", TextView.class);
    target.tetGeneric = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_tet_generic, "field 'tetGeneric'", TextInputEditText.class);
    target.tilGeneric = Utils.findRequiredViewAsType(source, R.id.fragment_event_action_til_generic, "field 'tilGeneric'", TextInputLayout.class);
    target.rlGeneric = Utils.findRequiredViewAsType(source, R.id.item_work_order_details_rl_generic, "field 'rlGeneric'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventActionFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other release step, so even if a later step throws, the binding
    // counts as spent.
    this.target = null;

    target.tvSignatureLabel = null;
    target.tetSignatureName = null;
    target.tilSignatureName = null;
    target.btAddSignature = null;
    target.rlSignatureContainer = null;
    target.tvPodLabel = null;
    target.btAddPod = null;
    target.rlPod = null;
    target.tetNote = null;
    target.tilNote = null;
    target.rlNote = null;
    target.btCancel = null;
    target.btSubmit = null;
    target.llButtons = null;
    target.ivSignatureValid = null;
    target.ivPODValid = null;
    target.ivNoteValid = null;
    target.ivGenericValid = null;
    target.ivGenericLabel = null;
    target.tetGeneric = null;
    target.tilGeneric = null;
    target.rlGeneric = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the fragment; only then are the view fields cleared.
    view2131820798.setOnClickListener(null);
    view2131820798 = null;
    view2131820802.setOnClickListener(null);
    view2131820802 = null;
    view2131820813.setOnClickListener(null);
    view2131820813 = null;
    view2131820814.setOnClickListener(null);
    view2131820814 = null;
  }
}
