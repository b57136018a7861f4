/*
 * Binds the dialog fragment's list and title views from an inflated layout and later releases
 * them. The constructor looks up both views by id in the given root view, and unbind clears them
 * so the fragment no longer holds view references.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class OtherEventTypesDialogFragment_ViewBinding implements Unbinder {
  private OtherEventTypesDialogFragment target;

  @UiThread
  public OtherEventTypesDialogFragment_ViewBinding(OtherEventTypesDialogFragment target,
      View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_other_event_types_rl_main, "field 'rvMain'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_other_event_types_tv_label, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherEventTypesDialogFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.tvTitle = null;
  }
}
