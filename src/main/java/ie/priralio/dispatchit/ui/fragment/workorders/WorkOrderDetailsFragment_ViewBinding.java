/*
 * Finds the fragment's views by id in the inflated layout, assigns them to its fields and sends
 * all three buttons' clicks to onOtherClick. unbind clears those fields and listeners and may run
 * only once per binding.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class WorkOrderDetailsFragment_ViewBinding implements Unbinder {
  private WorkOrderDetailsFragment target;

  /**
   * Kept so unbind can remove each click listener later.
   */
  private View otherView;
  private View completeView;
  private View secondaryView;

  @UiThread
  public WorkOrderDetailsFragment_ViewBinding(final WorkOrderDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not a
    // RecyclerView.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.fragment_work_order_details_rv_main, "field 'rvMain'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_work_order_details_bt_other, "field 'btOther' and method 'onOtherClick'");
    target.btOther = Utils.castView(view, R.id.fragment_work_order_details_bt_other, "field 'btOther'", Button.class);
    otherView = view;
    // The debouncing listener ignores extra clicks that come in before it re-enables itself, on
    // top of the five-second throttle in the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into the Button parameter that onOtherClick takes.
        target.onOtherClick(Utils.castParam(p0, "doClick", 0, "onOtherClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_work_order_details_bt_complete, "field 'btComplete' and method 'onOtherClick'");
    target.btComplete = Utils.castView(view, R.id.fragment_work_order_details_bt_complete, "field 'btComplete'", Button.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClick(Utils.castParam(p0, "doClick", 0, "onOtherClick", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_work_order_details_bt_secondary, "field 'btSecondary' and method 'onOtherClick'");
    target.btSecondary = Utils.castView(view, R.id.fragment_work_order_details_bt_secondary, "field 'btSecondary'", Button.class);
    secondaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClick(Utils.castParam(p0, "doClick", 0, "onOtherClick", 0));
      }
    });
    // The list holds the other and complete buttons in the order given in the fragment's
    // @BindViews, without the secondary button.
    target.buttons = Utils.listOf(
        Utils.findRequiredView(source, R.id.fragment_work_order_details_bt_other, "field 'buttons'"),
        Utils.findRequiredView(source, R.id.fragment_work_order_details_bt_complete, "field 'buttons'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderDetailsFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.btOther = null;
    target.btComplete = null;
    target.btSecondary = null;
    target.buttons = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through
    // onOtherClick.
    otherView.setOnClickListener(null);
    otherView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    secondaryView.setOnClickListener(null);
    secondaryView = null;
  }
}
