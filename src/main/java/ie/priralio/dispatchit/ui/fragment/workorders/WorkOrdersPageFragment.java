/*
 * Shows one page of work orders for a single date in a swipe-to-refresh list and turns list
 * actions into calls on two presenters. onCreate injects the presenters and finds a
 * WorkOrderFragmentCommChannel, trying the host activity first and then the parent fragment. It
 * gives the page presenter a date and position, taken from the arguments or, when there are none,
 * from saved state. onStart then asks that presenter to load. Results come back through the View
 * callbacks, which refill WorkOrdersAdapter and forward footer, progress, map and navigation
 * requests to the channel. A long press switches the adapter to multiple selection and shows the
 * Complete and Other buttons, whose clicks hand the selected ids to the details presenter.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.presentation.model.ItemPresentation;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailsPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersPagePresenter;
import ie.priralio.dispatchit.service.EurekaSyncService;
import ie.priralio.dispatchit.ui.adapter.WorkOrdersAdapter;
import ie.priralio.dispatchit.ui.fragment.BaseFragment;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

public class WorkOrdersPageFragment extends BaseFragment implements WorkOrdersPagePresenter.View,
        WorkOrderDetailsPresenter.View, WorkOrderDetailsChannel {

    /**
     * Bundle key for the page date in epoch milliseconds; onCreate reads a stored 0, or a missing
     * key, as "use the current time".
     */
    private static final String KEY_DATE_MILIS = "key_date_millis";
    private static final String KEY_POSITION = "key_position";
    private static final String KEY_SELCTION_MODE = "key_selection_mode";
    @BindView(R.id.fragment_work_orders_page_srl_main)
    SwipeRefreshLayout srlMain;

    @BindView(R.id.fragment_work_orders_page_rv_main)
    RecyclerView rvMain;

    @BindView(R.id.fragment_work_order_details_bt_other)
    Button btOther;

    @BindView(R.id.fragment_work_order_details_bt_complete)
    Button btComplete;

    @BindView(R.id.fragment_work_order_details_bt_secondary)
    Button btSecondary;

    /**
     * The Other and Complete buttons as one list so their visibility can be switched together; the
     * secondary button is not in it, so manageButtonsVisibility never hides or shows it.
     */
    @BindViews({R.id.fragment_work_order_details_bt_other, R.id.fragment_work_order_details_bt_complete})
    List<View> buttons;

    /**
     * Activity context passed to the sync service once work order loading completes.
     */
    @Inject
    @Named("activity_context")
    Context context;

    @Inject
    WorkOrdersPagePresenter workOrdersPagePresenter;
    @Inject
    WorkOrderDetailsPresenter workOrderDetailsPresenter;

    /**
     * Index of this page, read in onCreate and written back in onSaveInstanceState; footer updates
     * report the presenter's getPosition rather than this field.
     */
    private int position;

    private WorkOrdersAdapter workOrdersAdapter;

    /**
     * Receives navigation, progress and footer calls; it stays null if neither the host activity
     * nor the parent fragment implements the channel, so every use is null-checked.
     */
    private WorkOrderFragmentCommChannel workFragmentCommChannel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_orders_page;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity takes priority; onCreate falls back to the parent fragment only when
        // this leaves the channel null.
        if (context instanceof WorkOrderFragmentCommChannel) {
            workFragmentCommChannel = (WorkOrderFragmentCommChannel) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the presenter calls below, which would otherwise hit null
        // fields.
        injector().inject(this);

        if (workFragmentCommChannel == null) {
            if (getParentFragment() instanceof WorkOrderFragmentCommChannel) {
                workFragmentCommChannel = (WorkOrderFragmentCommChannel)
                        getParentFragment();
            }
        }
        Bundle data = null;
        // Arguments win whenever they are present, so saved state is read only for a fragment
        // created without arguments, which newInstance never produces.
        if (savedInstanceState != null && getArguments() == null) {
            data = savedInstanceState;
        } else {
            data = getArguments();
        }

        DateTime time = DateTime.now();
        if (data != null) {
            // getLong and getInt return 0 for an absent key, and a 0 date falls back to now; for
            // example, a bundle holding only KEY_POSITION = 2 gives today's page at position 2.
            long dateMillis = data.getLong(KEY_DATE_MILIS);
            position = data.getInt(KEY_POSITION);
            time = dateMillis == 0 ? DateTime.now() : new DateTime(dateMillis);
        }
        workOrdersPagePresenter.setView(this);
        workOrdersPagePresenter.setCurrentDate(time);
        workOrdersPagePresenter.setPosition(position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the presenter's current date, not the value read in onCreate, so a date set on the
        // presenter later survives recreation.
        outState.putLong(KEY_DATE_MILIS, workOrdersPagePresenter.getCurrentDate().getMillis());
        outState.putInt(KEY_POSITION, position);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter outlives view recreation: it is built once per fragment instance and
        // reattached to each new RecyclerView.
        if (workOrdersAdapter == null) {
            workOrdersAdapter = new WorkOrdersAdapter(injector());
        }
        workOrderDetailsPresenter.setView(this);
        rvMain.setAdapter(workOrdersAdapter);
        // Pull-to-refresh drops the selection before asking the presenter to reload; hideProgress
        // later stops the spinner.
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                workOrdersAdapter.deselectAll();
                workOrdersPagePresenter.loadData();
            }
        });
        workOrdersAdapter.setWorkOrdersPagePresenter(workOrdersPagePresenter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so coming back to the page fetches its work orders again.
        workOrdersPagePresenter.loadData();
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void showError(String errorMessage) {
        safelyShowError(errorMessage);
    }

    @Override
    public void workOrderLoadingCompleted() {
        // After loading finishes, starts a sync through EurekaSyncService with the injected
        // activity context.
        EurekaSyncService.sync(context);
    }

    @Override
    public void dataChange(List<WorkOrderPresentation> workOrders) {
        // Replaces the adapter's rows, then tells the channel this page's position and whether
        // multiple selection is on, so the footer matches the list.
        workOrdersAdapter.onDataChange(workOrders);
        if (workFragmentCommChannel != null) {
            workFragmentCommChannel.updateFooter(workOrdersPagePresenter.getPosition(),
                    workOrdersAdapter.getSelectionMode() == WorkOrdersAdapter.SelectionMode.MULTIPLE);
        }
    }

    @Override
    public void showProgress() {
        if (workFragmentCommChannel != null) {
            workFragmentCommChannel.showProgress();
        }
    }

    @Override
    public void onMapOpen(String address, String city, double latitude, double longitude) {
        if (workFragmentCommChannel != null) {
            workFragmentCommChannel.onMapOpen(latitude, longitude, address, city);
        }
    }

    @Override
    public void openDialApp(String phoneNumber) {

    }

    @Override
    public void openEventAction(long workOrderId, long eventTypeId, List<? extends WorkOrder> workOrders) {
        if (workFragmentCommChannel != null) {
            workFragmentCommChannel.openEventActionFragment(workOrderId, eventTypeId, workOrders);
        }
    }

    @Override
    public void onEventTypeSelected(EventType eventType) {
        workOrderDetailsPresenter.onOtherEventTypeSelected(eventType);
    }

    @Override
    public void hideProgress() {
        if (workFragmentCommChannel != null) {
            workFragmentCommChannel.hideProgress();
        }
        // Ends the pull-to-refresh spinner whether the load came from a swipe or from onStart.
        srlMain.setRefreshing(false);
    }

    @Override
    public void openWorkOrderDetails(WorkOrder workOrder) {
        if (workFragmentCommChannel != null) {
            workFragmentCommChannel.openWorkOrderDetails(workOrder);
        }
    }

    @Override
    public void workOrderHandleLongPress() {
        // A long press switches to multiple selection, updates the footer with the new mode, then
        // shows the Complete and Other buttons.
        workOrdersAdapter.setSelectionMode(WorkOrdersAdapter.SelectionMode.MULTIPLE);
        if (workFragmentCommChannel != null) {
            workFragmentCommChannel.updateFooter(workOrdersPagePresenter.getPosition(),
                    workOrdersAdapter.getSelectionMode() == WorkOrdersAdapter.SelectionMode.MULTIPLE);
        }
        showActionButtons();
    }

    @Override
    public void onDataChange(WorkOrderPresentation workOrder) {

    }

    private void showActionButtons() {
        // Shows the action buttons only in multiple selection mode and hides them in any other
        // mode.
        manageButtonsVisibility(workOrdersAdapter.getSelectionMode() == WorkOrdersAdapter.SelectionMode.MULTIPLE);
    }

    /**
     * Lets the host leave multiple selection; it runs the same steps as onPause.
     */
    public void setSingleSelectionMode() {
        workOrdersAdapter.setSelectionMode(WorkOrdersAdapter.SelectionMode.SINGLE);
        if (workFragmentCommChannel != null) {
            workFragmentCommChannel.updateFooter(workOrdersPagePresenter.getPosition(),
                    workOrdersAdapter.getSelectionMode() == WorkOrdersAdapter.SelectionMode.MULTIPLE);
        }
        showActionButtons();
    }

    @Override
    public void onMoreReferencesClick(List<Reference> references) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always resets the page to single selection, updates the footer and hides the
        // action buttons, so a paused page keeps no multi-selection state.
        workOrdersAdapter.setSelectionMode(WorkOrdersAdapter.SelectionMode.SINGLE);
        if (workFragmentCommChannel != null) {
            workFragmentCommChannel.updateFooter(workOrdersPagePresenter.getPosition(),
                    workOrdersAdapter.getSelectionMode() == WorkOrdersAdapter.SelectionMode.MULTIPLE);
        }
        showActionButtons();
    }

    /**
     * Stores the date as milliseconds and the position in the arguments, which onCreate reads
     * ahead of saved state.
     */
    public static WorkOrdersPageFragment newInstance(DateTime date, int position) {
        Bundle data = new Bundle();
        data.putLong(KEY_DATE_MILIS, date.getMillis());
        data.putInt(KEY_POSITION, position);
        WorkOrdersPageFragment workOrdersPageFragment = new WorkOrdersPageFragment();
        workOrdersPageFragment.setArguments(data);
        return workOrdersPageFragment;
    }

    public WorkOrdersPagePresenter getWorkOrdersPagePresenter() {
        return workOrdersPagePresenter;
    }

    @Override
    public void disposeEverything() {
        workOrdersPagePresenter.disposeEverything();
        // The adapter is created only in onViewCreated, so it can still be null if the view was
        // never built.
        if (workOrdersAdapter != null) {
            workOrdersAdapter.disposeEverything();
        }
    }

    public long[] getSelectedIds() {
        // Relies on onViewCreated having created the adapter.
        return workOrdersAdapter.getSelectedIds();
    }


    @Override
    public void openOtherEventTypes() {
        OtherEventTypesDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void openOtherEventTypes(long[] ids, long workOrderId) {
        OtherEventTypesDialogFragment.show(getChildFragmentManager(), ids, workOrderId);
    }

    @Override
    public void requiredEventsNotCompletedMultiple() {
        MultipleWORequiredEventsDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void onAddressMapClick(double latitude, double longitude, String address,
                                  String city) {

    }

    @Override
    public void onMoreAddressesClick(List<Address> addresses) {

    }

    public void onOtherClick() {
        // Hands the selected ids to loadWorkOrder together with a callback that calls onOtherClick
        // on the details presenter.
        workOrderDetailsPresenter.loadWorkOrder(getSelectedIds(), false, new Runnable() {
            @Override
            public void run() {
                workOrderDetailsPresenter.onOtherClick();
            }
        });
    }

    public void onCompleteClick() {
        // Same pattern as onOtherClick, with a callback that calls onCompleteClick.
        workOrderDetailsPresenter.loadWorkOrder(getSelectedIds(), false, new Runnable() {
            @Override
            public void run() {
                workOrderDetailsPresenter.onCompleteClick();
            }
        });
    }

    @Override
    public void setTitle(String workOrderTitle) {

    }

    @Override
    public void manageButtonsVisibility(boolean areVisible) {
        // Listeners are attached on every call, before the visibility switch, so the buttons
        // respond the first time they appear; repeat calls just replace them.
        btComplete.setOnClickListener(v -> onCompleteClick());
        btOther.setOnClickListener(v -> onOtherClick());
        btSecondary.setOnClickListener(v -> onSecondaryButtonCLicked());
        if (areVisible) {
            // Shown buttons become VISIBLE at once and fade to alpha 1 over 250 ms.
            ButterKnife.apply(buttons, new ButterKnife.Action<View>() {
                @Override
                public void apply(@NonNull View view, int index) {
                    view.setVisibility(View.VISIBLE);
                    view.animate().setDuration(250).alpha(1f);
                }
            });
        } else {
            // Hiding sets GONE at once and still animates alpha to 0, which leaves each view at 0
            // for the next 250 ms fade-in.
            ButterKnife.apply(buttons, new ButterKnife.Action<View>() {
                @Override
                public void apply(@NonNull View view, int index) {
                    view.setVisibility(View.GONE);
                    view.animate().setDuration(250).alpha(0f);
                }
            });
        }
    }

    private void onSecondaryButtonCLicked() {
        workOrderDetailsPresenter.onSecondaryClick();
    }

    @Override
    public void manageSecondaryButtonVisibility(boolean isVisible) {

    }

    @Override
    public void manageSecondaryButtonTitle(EventType eventType) {
        // Labels the secondary button with the event type's code, or clears its text when no type
        // is given.
        if(eventType!=null){
            btSecondary.setText(eventType.getCode());
        } else {
            btSecondary.setText(null);
        }
    }

    @Override
    public void openItemAction(ItemPresentation workOrderItem) {

    }
}
