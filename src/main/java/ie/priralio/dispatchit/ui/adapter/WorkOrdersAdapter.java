package ie.priralio.dispatchit.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.Constants;
import ie.priralio.dispatchit.data.api.model.workorder.Status;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.exception.InconsistentDataException;
import ie.priralio.dispatchit.data.util.RXUtil;
import ie.priralio.dispatchit.di.activity.ActivityComponent;
import ie.priralio.dispatchit.di.adapter.AdapterComponent;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersAdapterPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersListPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersPagePresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersViewHolderPresenter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * This class is an view implementation of the adapter presenter.
 * <p>
 * It allows to connect the presenter of adapter with
 * the view - RecyclerView class.
 */

public class WorkOrdersAdapter
        extends EurekaRecyclerViewAdapter<WorkOrdersAdapter.WorkOrdersAdapterViewHolder>
        implements WorkOrdersAdapterPresenter.View {

    private static final int LAYOUT_ITEM_ID = R.layout.item_work_order;

    @Inject
    @Named("activity_context")
    Context context;

    @Inject
    WorkOrdersAdapterPresenter workOrdersAdapterPresenter;

    /** List data property.*/
    private List<WorkOrderPresentation> mData;
    /** Selection mode where default is single.*/
    private SelectionMode mSelectionMode = SelectionMode.SINGLE;

    /**
     * Injection must come before setView, because workOrdersAdapterPresenter is null until inject
     * runs.
     */
    public WorkOrdersAdapter(ActivityComponent activityComponent) {
        super(activityComponent);
        injector().inject(this);
        workOrdersAdapterPresenter.setView(this);
    }

    @Override
    public WorkOrdersAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkOrdersAdapterViewHolder workOrdersAdapterViewHolder = new WorkOrdersAdapterViewHolder(
                LayoutInflater.from(context).inflate(
                        LAYOUT_ITEM_ID, parent, false), injector());

            // All holders share this adapter presenter, so item clicks and long clicks reach the
            // same list logic.
            workOrdersAdapterViewHolder.getWorkOrdersViewHolderPresenter()
                    .setAdapterPresenter(workOrdersAdapterPresenter);

        return workOrdersAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(WorkOrdersAdapterViewHolder holder, int position) {
        // The presentation and position are set before bind, because bind reads the presentation
        // back from the view holder presenter.
        holder.getWorkOrdersViewHolderPresenter().setWorkOrderPresentation(
                workOrdersAdapterPresenter.getWorkOrder(position));
        holder.getWorkOrdersViewHolderPresenter().setItemPosition(position);
        holder.getWorkOrdersViewHolderPresenter().bind();
    }

    @Override
    public int getItemCount() {
        // The count comes from the presenter, not mData. Only onDataChange keeps the two in step.
        return workOrdersAdapterPresenter.getWorkOrdersCount();
    }

    /**
     * Updates the list data bound to this adapter and passes it on to the presenter.
     * @param data The new data.
     */
    public void onDataChange(List<WorkOrderPresentation> data){
        // The selection helpers below read mData, so every update must go through here. Otherwise
        // they work on stale items.
        mData = data;
        workOrdersAdapterPresenter.onDataChange(data);
    }

    /**
     * Filters through the data currently bound to this adapter and returns
     * any items with the {@link WorkOrderPresentation#isSelected()} equal to {@code true}.
     */
    public List<WorkOrderPresentation> getSelected(){
        List<WorkOrderPresentation> chosen = new ArrayList<>();
        // Before the first onDataChange there is no data, and the result is an empty list, not
        // null.
        if (mData == null) {
            return chosen;
        }
        for (WorkOrderPresentation workOrderPresentation : mData) {
            if (workOrderPresentation.isSelected()) {
                chosen.add(workOrderPresentation);
            }
        }
        return chosen;
    }

    public void deselectAll(){
        if (mData == null) {
            return;
        }
        for (WorkOrderPresentation o : mData) {
            o.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Ids follow list order. For example, if items with ids 7 and 9 are selected, the result is
     * {7, 9}. With no data or no selection it is an empty array.
     */
    public long[] getSelectedIds(){
        List<WorkOrderPresentation> selected = getSelected();
        long[] ids = new long[selected.size()];
        int index = 0;
        for (WorkOrder workOrder : selected) {
            ids[index] = workOrder.getId();
            index++;
        }
        return ids;
    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    public void setWorkOrdersPagePresenter(WorkOrdersPagePresenter workOrdersPagePresenter){
        this.workOrdersAdapterPresenter.setWorkOrdersPagePresenter(workOrdersPagePresenter);
    }

    public void setWorkOrdersListPresenter(WorkOrdersListPresenter workOrdersListPresenter){
        this.workOrdersAdapterPresenter.setWorkOrdersListPresenter(workOrdersListPresenter);
    }

    @Override
    public void disposeEverything() {
        workOrdersAdapterPresenter.disposeEverything();
    }

    public SelectionMode getSelectionMode() {
        return mSelectionMode;
    }

    /**
     * Sets the selection mode.
     * <p>When this changes, it will also reset all of the checkboxes and
     * the selected state of every bound {@link WorkOrderPresentation}.
     */
    public void setSelectionMode(SelectionMode newMode){
        // The mode is stored before the reset so rebound rows see it. resetSelection skips
        // notifying when mData is null, so this call still refreshes checkbox visibility.
        mSelectionMode = newMode;
        resetSelection();
        notifyDataSetChanged();
    }

    public void resetSelection(){
        if (mData == null) {
            return;
        }
        for (WorkOrderPresentation presentation : mData) {
            presentation.setSelected(false);
        }
        notifyDataSetChanged();
    }



    /**
     * This class is a view holder implementation of the work orders view holder presenter.
     * <p>
     * It allows to connect the presenter of view holder to the android view.
     */

    public class WorkOrdersAdapterViewHolder
            extends RecyclerView.ViewHolder
            implements WorkOrdersViewHolderPresenter.View{

        @Inject
        WorkOrdersViewHolderPresenter workOrdersViewHolderPresenter;

        @Inject
        @Named("activity_context")
        Context context;

        /** An entire RecyclerView item.*/
        @BindView(R.id.item_work_order_cv_container)
        CardView cvContainer;

        /** An image view that shows the
         * color representing {@link WorkOrderPresentation#getStatus()}.
         * @see Status#getColor() */
        @BindView(R.id.item_work_order_iv_status)
        RoundedImageView rivStatus;

        /** A TextView that holds {@link WorkOrderPresentation#getSummaryTitle()} text.*/
        @BindView(R.id.item_work_order_tv_summary_title)
        TextView tvSummaryTitle;

        /** A TextView that holds {@link WorkOrderPresentation#getSummary()} text.*/
        @BindView(R.id.item_work_order_tv_summary)
        TextView tvSummary;

        /** A TextView that holds {@link WorkOrderPresentation#getSummary2()} text,
         * hidden when it is empty.
         * */
        @BindView(R.id.item_work_order_tv_summary2)
        TextView tvSummary2;

        /** A warning icon that is shown when
         * {@link WorkOrderPresentation#isFailingToSync()} is {@code true}.*/
        @BindView(R.id.item_work_order_iv_warning)
        ImageView ivWarning;

        /** Checkbox.*/
        @BindView(R.id.item_work_order_checkbox)
        CheckBox mCheckbox;

        /** The disposables.*/
        private final CompositeDisposable disposables;

        public WorkOrdersAdapterViewHolder(View itemView, AdapterComponent injector) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            injector.inject(this);
            workOrdersViewHolderPresenter.setView(this);
            disposables = new CompositeDisposable();
        }

        public WorkOrdersViewHolderPresenter getWorkOrdersViewHolderPresenter() {
            return workOrdersViewHolderPresenter;
        }

        @Override
        public void bind(){
            final WorkOrderPresentation workOrderPresentation = workOrdersViewHolderPresenter.getWorkOrderPresentation();
            // The background is mutated first so the status colour set next is drawn in the
            // rounded, oval shape.
            rivStatus.mutateBackground(true);
            if (workOrderPresentation.getStatus() != null) {
                // Color.parseColor throws on an unrecognised colour string. With a null status
                // the colour is cleared, so a recycled row does not keep its previous colour.
                rivStatus.setBackgroundColor(Color.parseColor(
                        workOrderPresentation.getStatus().getColor()));
            } else {
                rivStatus.setBackgroundColor(Color.TRANSPARENT);
                Timber.e(new InconsistentDataException(),
                        "Status is null for workorder: %d",
                        workOrderPresentation.getId());
            }
            rivStatus.setOval(true);
            // INVISIBLE keeps the icon's space so the text does not shift. Summary2 below uses
            // GONE instead and collapses.
            ivWarning.setVisibility(workOrderPresentation.isFailingToSync()
                    ? View.VISIBLE : View.INVISIBLE);
            tvSummaryTitle.setText(workOrderPresentation.getSummaryTitle());
            tvSummary.setText(workOrderPresentation.getSummary());
            if (!TextUtils.isEmpty(workOrderPresentation.getSummary2())) {
                tvSummary2.setVisibility(View.VISIBLE);
                tvSummary2.setText(workOrderPresentation.getSummary2());
            } else {
                tvSummary2.setVisibility(View.GONE);
            }

            //ensure completed or canceled order checkboxes can not be checked.
            Status status = workOrderPresentation.getStatus();
            boolean shouldHideCheckbox = false;
            // A null status counts as open, so that row can still show a checkbox.
            if (status != null) {
                if (status.isCanceled() ||
                        status.isComplete() ||
                        "complete".equals(status.getCode())) {
                    shouldHideCheckbox = true;
                }
            }

            // The checkbox shows only outside SINGLE mode, and only for orders that are neither
            // canceled nor complete.
            if (mSelectionMode != SelectionMode.SINGLE && !shouldHideCheckbox) {
                mCheckbox.setVisibility(View.VISIBLE);
            } else {
                mCheckbox.setVisibility(View.GONE);
            }
            //use presentation model since the checkbox state is not kept when recycled
            mCheckbox.setChecked(workOrderPresentation.isSelected());

            // Returning true consumes the long press, so the click listener does not also fire.
            cvContainer.setOnLongClickListener(view -> {
                workOrdersAdapterPresenter.handleLongClick();
                return true;
            });

            // A new listener is attached on each bind, capturing this row's presentation. In
            // multi-select mode only rows with a visible checkbox toggle, so closed orders cannot
            // be picked by tapping the card.
            cvContainer.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if (mSelectionMode == SelectionMode.SINGLE) {
                        workOrdersViewHolderPresenter.onItemClick();
                    } else if (mCheckbox.getVisibility() == View.VISIBLE) {
                        mCheckbox.toggle();
                        // The new state is written to the model because the checkbox loses its
                        // state when the holder is recycled.
                        workOrderPresentation.setSelected(mCheckbox.isChecked());
                    }

                }
            });
        }

        /**
         * Disposes the subscriptions held by this view holder.
         */
        public void onViewRecycled() {
            // Once disposed, a CompositeDisposable immediately disposes anything added later, so
            // this holder cannot hold new subscriptions afterwards.
            disposables.dispose();
        }

        private Flowable<Object> getItemClickFLowable() {
            return Flowable.create(emitter -> {

                cvContainer.setOnClickListener(view -> emitter.onNext(Constants.IRRELEVANT));

            }, BackpressureStrategy.DROP)
                    .throttleFirst(5, TimeUnit.SECONDS);
        }

        @Override
        public void disposeEverything() {
            RXUtil.dispose(disposables);
        }
    }

    /**
     * Selection modes (single or multiple) that
     * define how the user will be able to select their work orders.
     */
    public enum SelectionMode{
        SINGLE, MULTIPLE;

        /**
         * Any unknown name, including null, falls back to SINGLE. Matching is case-sensitive:
         * "MULTIPLE" gives MULTIPLE, but "multiple" gives SINGLE.
         */
        public static SelectionMode valueOfSecure(String name){
            SelectionMode res = SINGLE;
            try{res = valueOf(name);}
            catch(Exception e){}
            return res;
        }
    }
}
