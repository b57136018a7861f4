/*
 * Finds the pager and the counter text in the inflated view and stores them in the
 * WorkOrdersFragment fields; unbind clears both fields again.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.ui.views.CustomViewPager;

public class WorkOrdersFragment_ViewBinding implements Unbinder {
  private WorkOrdersFragment target;

  @UiThread
  public WorkOrdersFragment_ViewBinding(WorkOrdersFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has the wrong type,
    // naming the field in the message.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.fragment_work_orders_vp_main, "field 'vpMain'", CustomViewPager.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.fragment_work_orders_tv_counter, "field 'tvCounter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrdersFragment target = this.target;
    // unbind works once; a second call finds the target already cleared and throws before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.tvCounter = null;
  }
}
