/*
 * Finds the reference text view by id in the given root and assigns it to the holder's
 * tvReferences. This holder has no click handlers, so unbind only clears that field, and it can
 * succeed once.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class WorkOrderReferenceViewHolder_ViewBinding implements Unbinder {
  private WorkOrderReferenceViewHolder target;

  @UiThread
  public WorkOrderReferenceViewHolder_ViewBinding(WorkOrderReferenceViewHolder target,
      View source) {
    this.target = target;

    target.tvReferences = Utils.findRequiredViewAsType(source, R.id.item_work_order_reference_tv_references, "field 'tvReferences'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderReferenceViewHolder target = this.target;
    // A repeated unbind throws here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReferences = null;
  }
}
