/*
 * Finds the dialog's RecyclerView in the inflated view and stores it in the fragment's rvMain
 * field; unbind clears that field again.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class WorkOrdersDialogFragment_ViewBinding implements Unbinder {
  private WorkOrdersDialogFragment target;

  @UiThread
  public WorkOrdersDialogFragment_ViewBinding(WorkOrdersDialogFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a RecyclerView; the quoted
    // field name goes into that error message.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_work_orders_rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrdersDialogFragment target = this.target;
    // unbind works once; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
  }
}
