/*
 * Fills the holder's two view fields from a row view and wires the content container's click to
 * the holder. Unbind undoes both and may run only once.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ie.priralio.dispatchit.R;

/**
 * Binds the event type's name and colour dot, and sends clicks on the row to onItemClick.
 */
public class OtherEventTypeViewHolder_ViewBinding implements Unbinder {
  private OtherEventTypeViewHolder target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View contentContainerView;

  @UiThread
  public OtherEventTypeViewHolder_ViewBinding(final OtherEventTypeViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_other_event_type_tv_name, "field 'tvName'", TextView.class);
    target.rivStatus = Utils.findRequiredViewAsType(source, R.id.item_other_event_type_iv_status, "field 'rivStatus'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.item_other_event_type_content_container, "method 'onItemClick'");
    contentContainerView = view;
    // The debouncing listener ignores clicks that come right after one it has handled, so a quick
    // double tap reaches onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherEventTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rivStatus = null;

    // The listener holds the target, so removing it keeps the row view from holding the holder
    // after unbind.
    contentContainerView.setOnClickListener(null);
    contentContainerView = null;
  }
}
