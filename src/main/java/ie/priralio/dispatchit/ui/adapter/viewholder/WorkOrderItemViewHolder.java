/*
 * Shows one work order row: a details text and a warning icon. Its presenter fills both through
 * the View interface methods. Taps on the row container are forwarded to the presenter. The
 * constructor injects the presenter, binds the views, and only then registers itself with the
 * presenter, so any call the presenter makes back already finds tvDetails and ivWarning set.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.di.adapter.AdapterComponent;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderItemViewHolderPresenter;

import javax.inject.Inject;

public class WorkOrderItemViewHolder extends RecyclerView.ViewHolder implements
    WorkOrderItemViewHolderPresenter.View {

  /**
   * Layout resource whose ids match the views bound below.
   */
  public static final int LAYOUT_ID = R.layout.item_work_order_item;

  @Inject
  WorkOrderItemViewHolderPresenter workOrderItemViewHolderPresenter;

  @BindView(R.id.item_work_order_item_tv_details)
  TextView tvDetails;
  @BindView(R.id.item_work_order_item_iv_warning)
  ImageView ivWarning;

  public WorkOrderItemViewHolder(View itemView, final AdapterComponent injector) {
    super(itemView);
    // Must run before setView on the next lines, because the presenter field is null until
    // injection.
    injector.inject(this);
    ButterKnife.bind(this, itemView);
    workOrderItemViewHolderPresenter.setView(this);
  }

  public WorkOrderItemViewHolderPresenter getWorkOrderItemViewHolderPresenter() {
    return workOrderItemViewHolderPresenter;
  }

  @Override
  public void setItemDetails(String workOrderDetails) {
    tvDetails.setText(workOrderDetails);
  }

  @Override
  public void setWarningVisible(boolean failingToSync) {
    // INVISIBLE keeps the icon's space in the layout. Toggling the warning, for example from true
    // to false, hides the icon without shifting the details text.
    ivWarning.setVisibility(failingToSync ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void disposeEverything() {
  }

  /**
   * The binding wires this method to the container with a debounced listener, so rapid repeat taps
   * reach onItemClick once.
   */
  @OnClick(R.id.item_work_order_item_cl_container)
  public void onContainerClick() {
    workOrderItemViewHolderPresenter.onItemClick();
  }
}
