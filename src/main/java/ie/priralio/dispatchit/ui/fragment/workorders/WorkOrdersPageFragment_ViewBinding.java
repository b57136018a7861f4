/*
 * Connects the fragment's @BindView and @BindViews fields to views in the inflated layout through
 * ButterKnife and clears them again on unbind. The constructor looks up each id in the source view
 * and checks its type, and unbind nulls the same fields along with the stored target.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class WorkOrdersPageFragment_ViewBinding implements Unbinder {
  private WorkOrdersPageFragment target;

  @UiThread
  public WorkOrdersPageFragment_ViewBinding(WorkOrdersPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // error message names the field.
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.fragment_work_orders_page_srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.fragment_work_orders_page_rv_main, "field 'rvMain'", RecyclerView.class);
    target.btOther = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_details_bt_other, "field 'btOther'", Button.class);
    target.btComplete = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_details_bt_complete, "field 'btComplete'", Button.class);
    target.btSecondary = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_details_bt_secondary, "field 'btSecondary'", Button.class);
    // The Other and Complete buttons are looked up again for the list, so the list and the
    // single-button fields refer to the same views.
    target.buttons = Utils.listOf(
        Utils.findRequiredView(source, R.id.fragment_work_order_details_bt_other, "field 'buttons'"),
        Utils.findRequiredView(source, R.id.fragment_work_order_details_bt_complete, "field 'buttons'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrdersPageFragment target = this.target;
    // A second unbind is rejected, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlMain = null;
    target.rvMain = null;
    target.btOther = null;
    target.btComplete = null;
    target.btSecondary = null;
    target.buttons = null;
  }
}
