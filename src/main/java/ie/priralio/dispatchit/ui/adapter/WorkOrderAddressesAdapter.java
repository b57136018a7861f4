/*
 * Lists a work order's addresses in a RecyclerView. A presenter owns the addresses and the count,
 * and each row's own presenter renders one address. The constructor injects the dependencies, then
 * registers this adapter as the presenter's view so the presenter can ask for a full refresh. Each
 * row is linked to the adapter presenter when it is created and gets its position on every bind.
 * Recycled rows are told so through their own onViewRecycled.
 */
package ie.priralio.dispatchit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.di.activity.ActivityComponent;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressesAdapterPresenter;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderAddressViewHolder;

import javax.inject.Inject;
import javax.inject.Named;

public class WorkOrderAddressesAdapter extends EurekaRecyclerViewAdapter<WorkOrderAddressViewHolder> implements WorkOrderAddressesAdapterPresenter.View {

    @Inject
    WorkOrderAddressesAdapterPresenter workOrderAddressesAdapterPresenter;

    @Inject
    @Named("activity_context")
    Context context;

    public WorkOrderAddressesAdapter(ActivityComponent activityComponent) {
        super(activityComponent);

        // Injection goes through injector() here, and it must finish before setView, since the
        // presenter field is null until then.
        injector().inject(this);

        workOrderAddressesAdapterPresenter.setView(this);
    }

    @Override
    public void disposeEverything() {

    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public WorkOrderAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkOrderAddressViewHolder workOrderAddressViewHolder = new WorkOrderAddressViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work_order_address, parent, false), injector());
        // The adapter presenter is attached only once, when the row is created; rebinding changes
        // just the position.
        workOrderAddressViewHolder.getWorKOrderAddressViewHolderPresenter().setAdapterPresenter(workOrderAddressesAdapterPresenter);

        return workOrderAddressViewHolder;
    }

    @Override
    public void onBindViewHolder(WorkOrderAddressViewHolder viewHolder, int position) {
        // The position must be set before bind, or a reused row would show its previous address.
        viewHolder.getWorKOrderAddressViewHolderPresenter().setPosition(position);
        viewHolder.getWorKOrderAddressViewHolderPresenter().bind();
    }

    @Override
    public void onViewRecycled(WorkOrderAddressViewHolder holder) {
        // The base class runs first, then the holder does its own recycle work.
        super.onViewRecycled(holder);

        holder.onViewRecycled();
    }

    @Override
    public int getItemCount() {
        // The presenter decides the count; zero gives an empty list.
        return workOrderAddressesAdapterPresenter.getCount();
    }

    public WorkOrderAddressesAdapterPresenter getWorkOrderAddressesAdapterPresenter() {
        return workOrderAddressesAdapterPresenter;
    }
}
