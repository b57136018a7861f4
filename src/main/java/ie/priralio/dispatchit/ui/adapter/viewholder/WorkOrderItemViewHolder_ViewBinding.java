/*
 * Binds the work order row's details text and warning icon to the holder's fields. It makes a tap
 * on the row container call onContainerClick through a debounced listener. unbind clears those
 * fields and the listener, and it can succeed only once.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class WorkOrderItemViewHolder_ViewBinding implements Unbinder {
  private WorkOrderItemViewHolder target;

  /**
   * The container has no holder field, so this reference is what unbind uses to detach its
   * listener.
   */
  private View clContainerView;

  @UiThread
  public WorkOrderItemViewHolder_ViewBinding(final WorkOrderItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.item_work_order_item_tv_details, "field 'tvDetails'", TextView.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.item_work_order_item_iv_warning, "field 'ivWarning'", ImageView.class);
    // The container is only looked up and given a listener, never cast. The description names the
    // method so that a missing id is reported against it.
    view = Utils.findRequiredView(source, R.id.item_work_order_item_cl_container, "method 'onContainerClick'");
    clContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderItemViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on a null
    // clContainerView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetails = null;
    target.ivWarning = null;

    // Removing the listener stops taps from reaching the holder after unbind.
    clContainerView.setOnClickListener(null);
    clContainerView = null;
  }
}
