/*
 * Binds the RecyclerView of WorkOrderReferencesDialogFragment to its rvMain field and clears it on
 * unbind.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class WorkOrderReferencesDialogFragment_ViewBinding implements Unbinder {
  private WorkOrderReferencesDialogFragment target;

  @UiThread
  public WorkOrderReferencesDialogFragment_ViewBinding(WorkOrderReferencesDialogFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, so the fragment's later
    // rvMain calls get a bound list.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_work_order_references_rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderReferencesDialogFragment target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
  }
}
