/*
 * Connects a WorkOrderAddressViewHolder to the views in its row layout and later undoes that
 * connection. The constructor looks up the six text fields by id, failing with a message that
 * names the field if one is missing or of the wrong type. It installs click listeners for the
 * phone and map actions and keeps both clicked views so unbind can detach their listeners. unbind
 * works once: it clears the target first, then nulls each view field and removes both listeners.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.priralio.dispatchit.R;

public class WorkOrderAddressViewHolder_ViewBinding implements Unbinder {
  private WorkOrderAddressViewHolder target;

  private View phoneClickView;

  private View mapClickView;

  @UiThread
  public WorkOrderAddressViewHolder_ViewBinding(
      final WorkOrderAddressViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvDescription = Utils.findRequiredViewAsType(source,
        R.id.item_work_order_address_tv_description, "field 'tvDescription'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source,
        R.id.item_work_order_address_tv_address, "field 'tvAddress'", TextView.class);
    target.tvTown = Utils.findRequiredViewAsType(source,
        R.id.item_work_order_address_tv_town, "field 'tvTown'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source,
        R.id.item_work_order_address_tv_region, "field 'tvRegion'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source,
        R.id.item_work_order_address_tv_country, "field 'tvCountry'", TextView.class);
    // The contact view is both the tvContact field and the phone click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source,
        R.id.item_work_order_address_tv_contact, "field 'tvContact' and method 'onPhoneClick'");
    target.tvContact = Utils.castView(view,
        R.id.item_work_order_address_tv_contact, "field 'tvContact'", TextView.class);
    phoneClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable
    // posted after the first, so a fast double tap calls onPhoneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source,
        R.id.item_work_order_address_bt_map, "method 'onMapClick'");
    mapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMapClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderAddressViewHolder target = this.target;
    // A second unbind call throws here, because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvDescription = null;
    target.tvAddress = null;
    target.tvTown = null;
    target.tvRegion = null;
    target.tvCountry = null;
    target.tvContact = null;

    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    mapClickView.setOnClickListener(null);
    mapClickView = null;
  }
}
