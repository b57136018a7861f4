/*
 * Lists other event types in a RecyclerView. A presenter owns the data and the count, and each
 * row's own presenter renders one item. The constructor injects the presenter and the context,
 * then registers this adapter as the presenter's view, so the presenter can ask for a full refresh
 * through notifyAdapter. Each row is linked to the adapter presenter once, when it is created, and
 * on every bind it is told its position before bind runs.
 */
package ie.priralio.dispatchit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.di.activity.ActivityComponent;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypesAdapterPresenter;
import ie.priralio.dispatchit.ui.adapter.viewholder.OtherEventTypeViewHolder;

import javax.inject.Inject;
import javax.inject.Named;

public class OtherEventTypesAdapter extends EurekaRecyclerViewAdapter<OtherEventTypeViewHolder> implements OtherEventTypesAdapterPresenter.View {

    @Inject
    OtherEventTypesAdapterPresenter otherEventTypesAdapterPresenter;

    @Inject
    @Named("activity_context")
    Context context;

    public OtherEventTypesAdapter(ActivityComponent activityComponent) {
        super(activityComponent);

        activityComponent.inject(this);

        // setView needs the injected presenter, so it must come after inject.
        otherEventTypesAdapterPresenter.setView(this);
    }

    public OtherEventTypesAdapterPresenter getOtherEventTypesAdapterPresenter() {
        return otherEventTypesAdapterPresenter;
    }

    @Override
    public void disposeEverything() {

    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public OtherEventTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OtherEventTypeViewHolder otherEventTypeViewHolder = new OtherEventTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_other_event_type, parent, false), injector());
        // The adapter presenter is attached once, when the row is created, because it stays the
        // same when RecyclerView reuses the row for another position.
        otherEventTypeViewHolder.getOtherEventTypeViewHolderPresenter().setAdapterPresenter(otherEventTypesAdapterPresenter);

        return otherEventTypeViewHolder;
    }

    @Override
    public void onBindViewHolder(OtherEventTypeViewHolder viewHolder, int position) {
        // The position must be set before bind, or a reused row would render the item it showed
        // before.
        viewHolder.getOtherEventTypeViewHolderPresenter().setPosition(position);
        viewHolder.getOtherEventTypeViewHolderPresenter().bind();
    }

    @Override
    public int getItemCount() {
        // The presenter decides the count; zero gives an empty list.
        return otherEventTypesAdapterPresenter.getCount();
    }
}
