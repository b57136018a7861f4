/*
 * Shows a single work order reference as text that its presenter sets through setReference. The
 * constructor binds the view, then injects the presenter, then registers the holder with it. Both
 * steps finish before setView, so the presenter always receives a holder whose tvReferences is
 * set.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.di.adapter.AdapterComponent;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferenceViewHolderPresenter;

import javax.inject.Inject;

public class WorkOrderReferenceViewHolder extends RecyclerView.ViewHolder implements
    WorkOrderReferenceViewHolderPresenter.View {

  public static final int LAYOUT_ID = R.layout.item_work_order_reference;

  @Inject
  WorkOrderReferenceViewHolderPresenter workOrderReferenceViewHolderPresenter;

  @BindView(R.id.item_work_order_reference_tv_references)
  TextView tvReferences;

  public WorkOrderReferenceViewHolder(View itemView, final AdapterComponent adapterComponent) {
    super(itemView);
    // Here binding comes before injection, the reverse of the item holder. The order between these
    // two lines does not matter, because neither reads the other's fields.
    ButterKnife.bind(this, itemView);
    adapterComponent.inject(this);
    // Needs the presenter injected on the line above; before injection the field is null.
    workOrderReferenceViewHolderPresenter.setView(this);
  }

  public WorkOrderReferenceViewHolderPresenter getWorkOrderReferenceViewHolderPresenter() {
    return workOrderReferenceViewHolderPresenter;
  }

  @Override
  public void setReference(String reference) {
    tvReferences.setText(reference);
  }

  @Override
  public void disposeEverything() {
  }
}
