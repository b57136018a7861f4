/*
 * Shows one work order in a RecyclerView: position 0 holds a details header, and every later
 * position holds a work-order item. A presenter owns the data and the count, and the constructor
 * registers this adapter as its view so it can ask for full refreshes. The view type decides which
 * holder and layout are created. On each bind the holder's presenter gets the adapter presenter
 * and its data, then bind. When a holder is recycled, only details holders are told.
 */
package ie.priralio.dispatchit.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.di.activity.ActivityComponent;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAdapterPresenter;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderDetailViewHolder;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderItemViewHolder;

import javax.inject.Inject;
import javax.inject.Named;

public class WorkOrderAdapter extends EurekaRecyclerViewAdapter<RecyclerView.ViewHolder> implements WorkOrderAdapterPresenter.View {

    @Inject
    WorkOrderAdapterPresenter workOrderAdapterPresenter;

    @Inject
    @Named("activity_context")
    Context context;

    public WorkOrderAdapter(ActivityComponent activityComponent) {
        super(activityComponent);

        activityComponent.inject(this);

        // Must follow inject, because workOrderAdapterPresenter is null until then.
        workOrderAdapterPresenter.setView(this);
    }

    public WorkOrderAdapterPresenter getWorkOrderAdapterPresenter() {
        return workOrderAdapterPresenter;
    }

    @Override
    public void disposeEverything() {

    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With a count of 4, position 0 returns DETAILS (ordinal 0), and positions 1, 2 and 3
        // return ITEM (ordinal 1). getCount must therefore include the header row.
        return position == 0 ? WorkOrderViewTypeEnum.DETAILS.ordinal() : WorkOrderViewTypeEnum.ITEM.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type equal to DETAILS inflates the details layout; every other type inflates the item
        // layout.
        return viewType == WorkOrderViewTypeEnum.DETAILS.ordinal() ? new WorkOrderDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work_order_details, parent, false), injector()) : new WorkOrderItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work_order_item, parent, false), injector());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder type matches the view type chosen in getItemViewType, so the cast in the else
        // branch expects a WorkOrderItemViewHolder.
        if (viewHolder instanceof WorkOrderDetailViewHolder) {
            final WorkOrderDetailViewHolder workOrderDetailViewHolder = (WorkOrderDetailViewHolder) viewHolder;

            workOrderDetailViewHolder.getWorkOrderDetailViewHolderPresenter().setAdapterPresenter(workOrderAdapterPresenter);
            // The header gets the whole work-order presentation, not an indexed item.
            workOrderDetailViewHolder.getWorkOrderDetailViewHolderPresenter().setWorkOrder(workOrderAdapterPresenter.getWorkOrderPresentation());
            workOrderDetailViewHolder.getWorkOrderDetailViewHolderPresenter().bind();
        } else {
            WorkOrderItemViewHolder workOrderItemViewHolder = (WorkOrderItemViewHolder) viewHolder;

            workOrderItemViewHolder.getWorkOrderItemViewHolderPresenter().setAdapterPresenter(workOrderAdapterPresenter);
            // The raw adapter position is passed, header included. At position 1 the presenter is
            // asked for getWorkOrderItem(1).
            workOrderItemViewHolder.getWorkOrderItemViewHolderPresenter().setWorkOrderItem(workOrderAdapterPresenter.getWorkOrderItem(position));
            workOrderItemViewHolder.getWorkOrderItemViewHolderPresenter().bind();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof WorkOrderDetailViewHolder) {
            WorkOrderDetailViewHolder workOrderDetailViewHolder = (WorkOrderDetailViewHolder) holder;
            // Only details holders have recycle work to do; item holders are skipped.
            workOrderDetailViewHolder.onViewRecycled();
        }
    }

    @Override
    public int getItemCount() {
        return workOrderAdapterPresenter.getCount();
    }

    /**
     * The ordinals act as view-type ids, and both getItemViewType and onCreateViewHolder compare
     * ordinals, so reordering the constants changes the ids in both places at once.
     */
    enum WorkOrderViewTypeEnum {
        DETAILS,
        ITEM
    }
}
