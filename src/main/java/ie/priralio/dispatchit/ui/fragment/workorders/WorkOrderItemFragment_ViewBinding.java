/*
 * Connects WorkOrderItemFragment to its inflated layout. The constructor looks up each label,
 * value field, notes input and container by id and writes it into the fragment's fields, then
 * attaches click handlers that call onCancelClick and onSaveClick. unbind reverses this by nulling
 * every field and detaching both handlers. The constructor needs the view hierarchy already
 * inflated, and unbind may run only once.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class WorkOrderItemFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null state marks the bindings as already released.
   */
  private WorkOrderItemFragment target;

  /**
   * Held apart from the fragment's btCancel field so unbind can still detach the listener after
   * that field is nulled.
   */
  private View cancelButtonView;

  /**
   * Kept for the same reason as cancelButtonView, for the save button.
   */
  private View saveButtonView;

  @UiThread
  public WorkOrderItemFragment_ViewBinding(final WorkOrderItemFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class, naming the field in the message, so a layout mismatch fails here during binding.
    target.tvDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_tv_description_label, "field 'tvDescriptionLabel'", TextView.class);
    target.tvDescriptionValue = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_tv_description_value, "field 'tvDescriptionValue'", TextView.class);
    target.rlDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_rl_description_container, "field 'rlDescriptionContainer'", RelativeLayout.class);
    target.tvUnitTypeLabel = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_tv_unit_type_label, "field 'tvUnitTypeLabel'", TextView.class);
    target.tvUnitTypeValue = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_tv_unit_type_value, "field 'tvUnitTypeValue'", TextView.class);
    target.rlUnitTypeContainer = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_rl_unit_type_container, "field 'rlUnitTypeContainer'", RelativeLayout.class);
    target.tvQuantityLabel = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_tv_quantity_label, "field 'tvQuantityLabel'", TextView.class);
    target.etQuantityValue = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_et_quantity_value, "field 'etQuantityValue'", EditText.class);
    target.rlQuantityContainer = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_rl_quantity_container, "field 'rlQuantityContainer'", RelativeLayout.class);
    target.tvSubUnitTypeLabel = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_tv_sub_unit_type_label, "field 'tvSubUnitTypeLabel'", TextView.class);
    target.tvSubUnitTypeValue = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_tv_sub_unit_type_value, "field 'tvSubUnitTypeValue'", TextView.class);
    target.rlSubUnitTypeContainer = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_rl_sub_unit_type_container, "field 'rlSubUnitTypeContainer'", RelativeLayout.class);
    target.tvSubQuantityLabel = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_tv_sub_quantity_label, "field 'tvSubQuantityLabel'", TextView.class);
    target.etSubQuantityValue = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_et_sub_quantity_value, "field 'etSubQuantityValue'", EditText.class);
    // The field name uses an r prefix where the id uses rl; the field name must match what the
    // fragment declares.
    target.rSubQuantityContainer = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_rl_sub_quantity_container, "field 'rSubQuantityContainer'", RelativeLayout.class);
    target.tvWeightLabel = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_tv_weight_label, "field 'tvWeightLabel'", TextView.class);
    target.etWeightValue = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_et_weight_value, "field 'etWeightValue'", EditText.class);
    target.rlWeightContainer = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_rl_weight_container, "field 'rlWeightContainer'", RelativeLayout.class);
    target.tetNotes = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_tet_notes, "field 'tetNotes'", TextInputEditText.class);
    target.tilNotes = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_til_notes, "field 'tilNotes'", TextInputLayout.class);
    target.rlNotesContainer = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_item_rl_notes_container, "field 'rlNotesContainer'", RelativeLayout.class);
    // The button is found once as a plain View so the same object serves both the btCancel field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.fragment_work_order_item_bt_cancel, "field 'btCancel' and method 'onCancelClick'");
    // castView checks that the found view is a Button before storing it.
    target.btCancel = Utils.castView(view, R.id.fragment_work_order_item_bt_cancel, "field 'btCancel'", Button.class);
    cancelButtonView = view;
    // DebouncingOnClickListener drops a further click that lands before its posted re-enable runs,
    // so a quick double tap reaches onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_work_order_item_bt_save, "field 'btSave' and method 'onSaveClick'");
    target.btSave = Utils.castView(view, R.id.fragment_work_order_item_bt_save, "field 'btSave'", Button.class);
    saveButtonView = view;
    // Same debounced wiring, routing taps to onSaveClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    // The list holds save first, then cancel; each is looked up again by id, giving the same views
    // as btSave and btCancel.
    target.buttons = Utils.listOf(
        Utils.findRequiredView(source, R.id.fragment_work_order_item_bt_save, "field 'buttons'"), 
        Utils.findRequiredView(source, R.id.fragment_work_order_item_bt_cancel, "field 'buttons'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderItemFragment target = this.target;
    // Throws on a second call, because the first sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescriptionLabel = null;
    target.tvDescriptionValue = null;
    target.rlDescriptionContainer = null;
    target.tvUnitTypeLabel = null;
    target.tvUnitTypeValue = null;
    target.rlUnitTypeContainer = null;
    target.tvQuantityLabel = null;
    target.etQuantityValue = null;
    target.rlQuantityContainer = null;
    target.tvSubUnitTypeLabel = null;
    target.tvSubUnitTypeValue = null;
    target.rlSubUnitTypeContainer = null;
    target.tvSubQuantityLabel = null;
    target.etSubQuantityValue = null;
    target.rSubQuantityContainer = null;
    target.tvWeightLabel = null;
    target.etWeightValue = null;
    target.rlWeightContainer = null;
    target.tetNotes = null;
    target.tilNotes = null;
    target.rlNotesContainer = null;
    // The fragment loses its button references here, but the listeners still point at it until the
    // lines below clear them.
    target.btCancel = null;
    target.btSave = null;
    target.buttons = null;

    // Removing the listeners stops a later tap from calling into a fragment whose views have been
    // released.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
