/*
 * Butter Knife binding that looks up seven child views of a work order row by id in the source
 * view. It stores each one in the matching field of WorkOrdersAdapterViewHolder, cast to its
 * declared type. findRequiredViewAsType throws when a view is absent or of another type, and the
 * quoted field name goes into that error. unbind clears the target and every field so the holder
 * no longer references the views, and a second unbind throws IllegalStateException.
 */
package ie.priralio.dispatchit.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ie.priralio.dispatchit.R;

@SuppressWarnings("all")
public class WorkOrdersAdapter$WorkOrdersAdapterViewHolder_ViewBinding implements Unbinder {
  private WorkOrdersAdapter.WorkOrdersAdapterViewHolder target;

  @UiThread
  public WorkOrdersAdapter$WorkOrdersAdapterViewHolder_ViewBinding(
      WorkOrdersAdapter.WorkOrdersAdapterViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the inflated row layout, so a missing view fails here, when the
    // holder is built, rather than later in bind.
    target.cvContainer = Utils.findRequiredViewAsType(source, R.id.item_work_order_cv_container, "field 'cvContainer'", CardView.class);
    target.rivStatus = Utils.findRequiredViewAsType(source, R.id.item_work_order_iv_status, "field 'rivStatus'", RoundedImageView.class);
    target.tvSummaryTitle = Utils.findRequiredViewAsType(source, R.id.item_work_order_tv_summary_title, "field 'tvSummaryTitle'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.item_work_order_tv_summary, "field 'tvSummary'", TextView.class);
    target.tvSummary2 = Utils.findRequiredViewAsType(source, R.id.item_work_order_tv_summary2, "field 'tvSummary2'", TextView.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.item_work_order_iv_warning, "field 'ivWarning'", ImageView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.item_work_order_checkbox, "field 'mCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrdersAdapter.WorkOrdersAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which is how a repeated unbind call is detected.
    this.target = null;

    target.cvContainer = null;
    target.rivStatus = null;
    target.tvSummaryTitle = null;
    target.tvSummary = null;
    target.tvSummary2 = null;
    target.ivWarning = null;
    target.mCheckbox = null;
  }
}
