/*
 * Looks up the work order detail views by resource id inside the given root view and assigns them
 * to the holder's fields. It attaches debounced click listeners that call four holder methods:
 * more addresses, map address, more references, and onPhoneClick for the contact container. It
 * keeps its own references to those four clicked views so that unbind can detach their listeners.
 * unbind then nulls every bound field on the holder. It can run once; a second call throws
 * IllegalStateException.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class WorkOrderDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings were already cleared, and
   * unbind checks this.
   */
  private WorkOrderDetailViewHolder target;

  /**
   * The clicked views are kept here, apart from the holder's fields, because unbind clears the
   * holder's fields but still needs these views to remove their listeners.
   */
  private View btMoreAddressesView;

  private View btMapAddressView;

  private View btReferencesMoreView;

  /**
   * The holder has no field for the contact container, so this is the only reference unbind can
   * use to detach its listener.
   */
  private View rlContactContainerView;

  @UiThread
  public WorkOrderDetailViewHolder_ViewBinding(final WorkOrderDetailViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not a TextView. The quoted text names
    // the field in that error message.
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.item_work_order_details_tv_customer_value, "field 'tvCustomer'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.item_work_order_details_tv_address, "field 'tvAddress'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.item_work_order_details_tv_city, "field 'tvCity'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.item_work_order_details_tv_state, "field 'tvState'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.item_work_order_details_tv_country, "field 'tvCountry'", TextView.class);
    // For views that are both fields and click targets, lookup and cast are separate steps. This
    // lets the same View get the field assignment and the listener. The description names both so
    // an error identifies either use.
    view = Utils.findRequiredView(source, R.id.item_work_order_details_bt_more_addresses, "field 'btMoreAddress' and method 'onMoreAddressesClick'");
    target.btMoreAddress = Utils.castView(view, R.id.item_work_order_details_bt_more_addresses, "field 'btMoreAddress'", Button.class);
    btMoreAddressesView = view;
    // The debouncing listener ignores repeated taps until it re-enables itself, so a quick double
    // tap calls onMoreAddressesClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreAddressesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_work_order_details_bt_map_address, "field 'btMapAddress' and method 'onAddressMapClick'");
    target.btMapAddress = Utils.castView(view, R.id.item_work_order_details_bt_map_address, "field 'btMapAddress'", Button.class);
    btMapAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressMapClick();
      }
    });
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.item_work_order_details_tv_contact_value, "field 'tvContact'", TextView.class);
    target.tvReferences = Utils.findRequiredViewAsType(source, R.id.item_work_order_details_tv_references_value, "field 'tvReferences'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_work_order_details_bt_references_more, "field 'btReferencesMore' and method 'onMoreReferencesClick'");
    target.btReferencesMore = Utils.castView(view, R.id.item_work_order_details_bt_references_more, "field 'btReferencesMore'", Button.class);
    btReferencesMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreReferencesClick();
      }
    });
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.item_work_order_details_tv_instructions, "field 'tvInstructions'", TextView.class);
    // The contact container is only looked up and given a listener. It is not cast or stored on
    // the holder, and a tap on it calls onPhoneClick.
    view = Utils.findRequiredView(source, R.id.item_work_order_details_rl_contact_container, "method 'onPhoneClick'");
    rlContactContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderDetailViewHolder target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call reach the guard above.
    this.target = null;

    target.tvCustomer = null;
    target.tvAddress = null;
    target.tvCity = null;
    target.tvState = null;
    target.tvCountry = null;
    target.btMoreAddress = null;
    target.btMapAddress = null;
    target.tvContact = null;
    target.tvReferences = null;
    target.btReferencesMore = null;
    target.tvInstructions = null;

    // Removing the listeners stops these views from calling into the holder after unbind. The
    // references are then dropped.
    btMoreAddressesView.setOnClickListener(null);
    btMoreAddressesView = null;
    btMapAddressView.setOnClickListener(null);
    btMapAddressView = null;
    btReferencesMoreView.setOnClickListener(null);
    btReferencesMoreView = null;
    rlContactContainerView.setOnClickListener(null);
    rlContactContainerView = null;
  }
}
