/*
 * Shows one work order's details in a list with three action buttons, and serves as the view for
 * WorkOrderDetailsPresenter. Navigation, progress and title requests go to the host activity
 * through FragmentCommChannel. The work order id and force-refresh flag come from the arguments
 * bundle, or from saved state when there are no arguments. Each onResume builds fresh click
 * subscriptions and asks the presenter to load the order, and onPause tears those subscriptions
 * down. Clicks go into a PublishSubject, are split by button id and throttled, then reach the
 * presenter, whose callbacks update the adapter, title, buttons and dialogs.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.presentation.model.ItemPresentation;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailsPresenter;
import ie.priralio.dispatchit.ui.adapter.WorkOrderAdapter;
import ie.priralio.dispatchit.ui.fragment.BaseFragment;
import ie.priralio.dispatchit.ui.fragment.FragmentCommChannel;
import ie.priralio.dispatchit.ui.fragment.IFragment;
import ie.priralio.dispatchit.ui.views.WorkOrderItemDecoration;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WorkOrderDetailsFragment extends BaseFragment implements IFragment, WorkOrderDetailsPresenter.View, WorkOrderDetailsChannel {

    /**
     * Returned by getFragmentName so the host can tell this screen apart from others.
     */
    public static final String FRAGMENT_NAME = "WorkOrderDetails";

    /**
     * The same keys are used for the arguments bundle and for saved state, so onCreate reads
     * either source with the same code.
     */
    private static final String KEY_WORK_ORDER_ID = "key_work_order";
    private static final String KEY_FORCE_REFRESH = "key_force_refresh";

    @Inject
    WorkOrderDetailsPresenter workOrderDetailsPresenter;

    @BindView(R.id.fragment_work_order_details_rv_main) RecyclerView rvMain;

    @BindView(R.id.fragment_work_order_details_bt_other) Button btOther;
    @BindView(R.id.fragment_work_order_details_bt_complete) Button btComplete;
    @BindView(R.id.fragment_work_order_details_bt_secondary) Button btSecondary;

    /**
     * Holds only the other and complete buttons, which fade together in manageButtonsVisibility;
     * the secondary button is shown and hidden on its own.
     */
    @BindViews({R.id.fragment_work_order_details_bt_other, R.id.fragment_work_order_details_bt_complete}) List<View> buttons;

    /**
     * Set only when the host context implements FragmentCommChannel; most methods check it for
     * null before use.
     */
    private FragmentCommChannel fragmentCommChannel;

    /**
     * Holds the three throttled click subscriptions; it is disposed in onPause and replaced in
     * onResume, because a disposed CompositeDisposable also disposes anything added to it later.
     */
    private CompositeDisposable disposables;

    /**
     * Created on the first onDataChange and reused for every later update.
     */
    private WorkOrderAdapter workOrderAdapter;

    private long workOrderId;
    private boolean forceRefresh = false;

    /**
     * Recreated on each onResume; onOtherClick pushes clicked button ids into it.
     */
    private PublishSubject<Integer> buttonClickSubject;

    /**
     * The id and flag go into the arguments bundle rather than fields, because arguments survive
     * recreation of the fragment and are read back in onCreate.
     */
    public static WorkOrderDetailsFragment newInstance(long workOrderId, boolean forceRefresh) {
        final Bundle data = new Bundle();
        data.putLong(KEY_WORK_ORDER_ID, workOrderId);
        data.putBoolean(KEY_FORCE_REFRESH, forceRefresh);

        final WorkOrderDetailsFragment workOrderDetailsFragment = new WorkOrderDetailsFragment();
        workOrderDetailsFragment.setArguments(data);

        return workOrderDetailsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_order_details;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the channel leaves the field null, and the guarded
        // methods then do nothing.
        if(context instanceof FragmentCommChannel) {
            fragmentCommChannel = (FragmentCommChannel) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before setView below, because the presenter field is empty until the
        // injector fills it.
        injector().inject(this);

        Bundle data = null;

        // Saved state is read only when there are no arguments; a fragment made by newInstance
        // always has arguments, so it reads those.
        if(savedInstanceState != null && getArguments() == null) {
            data = savedInstanceState;
        } else {
            data = getArguments();
        }

        if(data != null) {
            this.workOrderId = data.getLong(KEY_WORK_ORDER_ID);
            this.forceRefresh = data.getBoolean(KEY_FORCE_REFRESH);

            workOrderDetailsPresenter.setView(this);
        } else {
            // With neither arguments nor saved state there is no work order to show, so the screen
            // is popped.
            fragmentCommChannel.pop();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the current values under the same keys that onCreate reads.
        outState.putLong(KEY_WORK_ORDER_ID, workOrderId);
        outState.putBoolean(KEY_FORCE_REFRESH, forceRefresh);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMain.addItemDecoration(new WorkOrderItemDecoration(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();

        // A CompositeDisposable that has been disposed cannot hold new subscriptions, so the one
        // disposed in onPause is replaced here.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        // A new subject on each resume keeps subscriptions from before the last pause detached
        // from new clicks.
        buttonClickSubject = PublishSubject.create();

        // Each button only reacts to its first click within a five second window
        final Disposable otherDisposable = buttonClickSubject
                .filter(buttonId -> buttonId == R.id.fragment_work_order_details_bt_other)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(a -> workOrderDetailsPresenter.onOtherClick());

        final Disposable completeDisposable = buttonClickSubject
                .filter(buttonId -> buttonId == R.id.fragment_work_order_details_bt_complete)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(a -> workOrderDetailsPresenter.onCompleteClick());

        final Disposable secondaryDisposable = buttonClickSubject
                .filter(buttonId -> buttonId == R.id.fragment_work_order_details_bt_secondary)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(a -> workOrderDetailsPresenter.onSecondaryClick());

        // All three are added so that the single dispose call in onPause stops every click stream.
        disposables.add(otherDisposable);
        disposables.add(completeDisposable);
        disposables.add(secondaryDisposable);

        // Clears the title while the order loads; onDataChange later sets the order's summary
        // title.
        workOrderDetailsPresenter.setTitle("");
        workOrderDetailsPresenter.loadWorkOrder(workOrderId, forceRefresh);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The presenter is told about the pause before the click subscriptions are dropped.
        workOrderDetailsPresenter.onPause();
        disposables.dispose();
    }

    @Override
    public void hideProgress() {
        if(fragmentCommChannel != null) {
            fragmentCommChannel.hideProgress();
        }
    }

    @Override
    public void showProgress() {
        if(fragmentCommChannel != null) {
            fragmentCommChannel.showProgress();
        }
    }

    @Override
    public void onDataChange(WorkOrderPresentation workOrder) {
        if(workOrderAdapter == null) {
            workOrderAdapter = new WorkOrderAdapter(injector());
            // Links the adapter's presenter to this screen's presenter so events from list items
            // can reach it.
            workOrderAdapter.getWorkOrderAdapterPresenter().setWorkOrderDetailsPresenter(workOrderDetailsPresenter);
        }

        // The adapter is attached only once; later calls just push new data into it.
        if(this.rvMain.getAdapter() == null) {
            this.rvMain.setAdapter(workOrderAdapter);
        }

        workOrderAdapter.getWorkOrderAdapterPresenter().onDataChange(workOrder);
        workOrderDetailsPresenter.setTitle(workOrder.getSummaryTitle());
    }

    @Override
    public void setTitle() {
        if(fragmentCommChannel != null) {
            fragmentCommChannel.setTitle(getString(R.string.details), true);
        }
    }

    @Override
    public void setTitle(String jobTitle) {
        if(fragmentCommChannel != null) {
            fragmentCommChannel.setTitle(jobTitle, true);
        }
    }

    @Override
    public void showError(String errorMessage) {
        safelyShowError(errorMessage);
    }

    @Override
    public void disposeEverything() {
        workOrderDetailsPresenter.disposeEverything();
    }

    @Override
    public void manageButtonsVisibility(boolean areVisible) {
        // Fade-in starts from alpha 0 and runs for 250 ms. The listener is cleared because the
        // animator keeps the last one set, and a listener left from a fade-out would set the
        // buttons to GONE again at the end.
        if(areVisible) {
            ButterKnife.apply(buttons, (view, index) -> {
                view.setAlpha(0);
                view.setVisibility(View.VISIBLE);

                view.animate()
                        .setDuration(250)
                        .alpha(1)
                        .setListener(null);
            });
        } else {
            ButterKnife.apply(buttons, (view, index) -> {
                view.animate()
                        .setDuration(250)
                        .alpha(0)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // GONE is set only after the fade ends, so the buttons stay in the
                                // layout while they fade out.
                                view.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
            });
        }
    }

    /**
     * Same fade-in and fade-out as manageButtonsVisibility, applied only to the secondary button.
     */
    @Override
    public void manageSecondaryButtonVisibility(boolean isVisible) {
        if(isVisible) {
            ButterKnife.apply(btSecondary, (view, index) -> {
                view.setAlpha(0);
                view.setVisibility(View.VISIBLE);

                view.animate()
                        .setDuration(250)
                        .alpha(1)
                        .setListener(null);
            });
        } else {
            ButterKnife.apply(btSecondary, (view, index) -> {
                view.animate()
                        .setDuration(250)
                        .alpha(0)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                view.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
            });
        }
    }

    @Override
    public void manageSecondaryButtonTitle(EventType eventType) {
        // A null event type leaves the secondary button with no label.
        if(eventType != null) {
            btSecondary.setText(eventType.getCode());
        } else {
            btSecondary.setText(null);
        }
    }

    @Override
    public void onMoreAddressesClick(List<Address> addresses) {
        // The dialog gets only the work order id.
        WorkOrderAddressDialogFragment.show(getChildFragmentManager(), workOrderId);
    }

    @Override
    public void onAddressMapClick(double latitude, double longitude, String address, String city) {
        if(fragmentCommChannel != null) {
            fragmentCommChannel.onMapOpen(latitude, longitude, address, city);
        }
    }

    @Override
    public void onMoreReferencesClick(List<Reference> references) {
        WorkOrderReferencesDialogFragment.show(getChildFragmentManager(), workOrderId);
    }

    @Override
    public void openDialApp(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in through a tel: URI, without
        // placing the call.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", phoneNumber)));
        getContext().startActivity(intent);
    }

    @Override
    public void openOtherEventTypes() {
        OtherEventTypesDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void openOtherEventTypes(long[] ids, long workOrderId) {
        // Unlike the overload above, this one passes the given event type ids and work order id to
        // the dialog.
        OtherEventTypesDialogFragment.show(getChildFragmentManager(), ids, workOrderId);
    }

    @Override
    public void requiredEventsNotCompletedMultiple() {
        MultipleWORequiredEventsDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void onEventTypeSelected(EventType eventType) {
        // A selection made in the event type dialog is handed back to the presenter.
        workOrderDetailsPresenter.onOtherEventTypeSelected(eventType);
    }

    @Override
    public void openEventAction(long workOrderId, long eventTypeId, List<? extends WorkOrder> workOrderList) {
        if(fragmentCommChannel != null) {
            fragmentCommChannel.openEventActionFragment(workOrderId, eventTypeId, workOrderList);
        }
    }

    @Override
    public void onMapOpen(String address, String city, double latitude, double longitude) {
        if(fragmentCommChannel != null) {
            // The arguments arrive as address, city, latitude, longitude and are reordered to the
            // channel's latitude, longitude, address, city.
            fragmentCommChannel.onMapOpen(latitude, longitude, address, city);
        }
    }

    @Override
    public void openItemAction(ItemPresentation workOrderItem) {
        if(fragmentCommChannel != null) {
            fragmentCommChannel.onItemOpen(workOrderItem);
        }
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    /**
     * One handler serves all three buttons, and the pushed id picks the presenter action. It
     * relies on onResume having already created buttonClickSubject.
     */
    @OnClick({R.id.fragment_work_order_details_bt_other, R.id.fragment_work_order_details_bt_complete, R.id.fragment_work_order_details_bt_secondary})
    public void onOtherClick(Button button) {
        buttonClickSubject.onNext(button.getId());
    }
}
