/*
 * Connects WorkOrderAddressDialogFragment to its list. The constructor finds the RecyclerView by
 * id in the given root view, and unbind clears both that field and this binding's target.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class WorkOrderAddressDialogFragment_ViewBinding implements Unbinder {
  private WorkOrderAddressDialogFragment target;

  @UiThread
  public WorkOrderAddressDialogFragment_ViewBinding(WorkOrderAddressDialogFragment target,
      View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_work_order_address_rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderAddressDialogFragment target = this.target;
    // Unbinding twice throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
  }
}
