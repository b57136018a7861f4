/*
 * Connects a RecyclerView to WorkOrderReferencesAdapterPresenter. The constructor injects the
 * context and the presenter through the activity component, then registers the adapter as the
 * presenter's view so the presenter can ask for a redraw through notifyAdapter. Each new row hands
 * the same adapter presenter to its own row presenter. Binding passes only the row position, so
 * the row presenter fetches its own data, and the item count comes entirely from the presenter.
 */
package ie.priralio.dispatchit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.di.activity.ActivityComponent;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferencesAdapterPresenter;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderReferenceViewHolder;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This class is an view implementation of the adapter presenter.
 * <p>
 * It allows to connect the presenter of adapter with
 * the view - RecyclerView class.
 */

public class WorkOrderReferencesAdapter
        extends EurekaRecyclerViewAdapter<WorkOrderReferenceViewHolder>
        implements WorkOrderReferencesAdapterPresenter.View {


    @Inject
    @Named("activity_context")
    Context context;

    @Inject
    WorkOrderReferencesAdapterPresenter workOrderReferencesAdapterPresenter;


    public WorkOrderReferencesAdapter(ActivityComponent activityComponent) {
        super(activityComponent);
        // Injection must run before setView, because the presenter field stays null until inject
        // fills it.
        injector().inject(this);
        workOrderReferencesAdapterPresenter.setView(this);
    }

    @Override
    public WorkOrderReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself, and
        // passes injector() so the holder can inject its own members.
        WorkOrderReferenceViewHolder workOrderReferenceViewHolder = new WorkOrderReferenceViewHolder(
                LayoutInflater.from(context).inflate(
                        R.layout.item_work_order_reference, parent, false), injector());

        workOrderReferenceViewHolder.getWorkOrderReferenceViewHolderPresenter()
                .setAdapterPresenter(workOrderReferencesAdapterPresenter);

        return workOrderReferenceViewHolder;
    }

    @Override
    public void onBindViewHolder(WorkOrderReferenceViewHolder holder, int position) {
        // Rows are reused, so the position is set on every bind and always before bind() reads the
        // item.
        holder.getWorkOrderReferenceViewHolderPresenter().setPosition(position);
        holder.getWorkOrderReferenceViewHolderPresenter().bind();
    }

    @Override
    public int getItemCount() {
        return workOrderReferencesAdapterPresenter.getCount();
    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public void disposeEverything() {

    }

    public WorkOrderReferencesAdapterPresenter getWorkOrderReferencesAdapterPresenter() {
        return workOrderReferencesAdapterPresenter;
    }
}
