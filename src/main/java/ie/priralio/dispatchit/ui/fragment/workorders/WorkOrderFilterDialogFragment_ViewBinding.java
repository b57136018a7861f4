/*
 * Binds the dpMain view of WorkOrderFilterDialogFragment from an inflated layout and clears it
 * again on unbind.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class WorkOrderFilterDialogFragment_ViewBinding implements Unbinder {
  private WorkOrderFilterDialogFragment target;

  @UiThread
  public WorkOrderFilterDialogFragment_ViewBinding(WorkOrderFilterDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, naming field 'dpMain' in the
    // message.
    target.dpMain = Utils.findRequiredView(source, R.id.fragment_dialog_work_order_filter_dp_main, "field 'dpMain'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderFilterDialogFragment target = this.target;
    // Clearing target first makes a second unbind fail rather than quietly repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dpMain = null;
  }
}
