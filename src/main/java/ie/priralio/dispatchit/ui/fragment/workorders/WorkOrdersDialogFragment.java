/*
 * Shows a full-screen dialog that lists a chosen set of work orders, identified by their ids. A
 * caller uses the static show method, which turns each WorkOrder into an id string and puts the
 * list in the fragment arguments. onCreate reads the ids back from the arguments or the saved
 * state, and onResume hands them to the injected list presenter to load. The presenter calls back
 * through the View methods with presentation models, which go to an adapter created on first use.
 * Opening an item is forwarded to whichever host activity or parent fragment implements
 * WorkOrderFragmentCommChannel.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersListPresenter;
import ie.priralio.dispatchit.ui.adapter.WorkOrdersAdapter;
import ie.priralio.dispatchit.ui.fragment.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorkOrdersDialogFragment extends BaseDialogFragment implements
    WorkOrdersListPresenter.View {

    private static final String TAG = "WorkOrdersDialog";
    /**
     * The same key is used for the arguments written by show and for the saved state, so onCreate
     * can read either bundle the same way.
     */
    private static final String KEY_WORK_ORDER_IDS = "key_workorder_ids";

    @BindView(R.id.fragment_dialog_work_orders_rv_main) RecyclerView rvMain;

    @Inject WorkOrdersListPresenter workOrdersListPresenter;

    /**
     * Stays null when neither arguments nor saved state supplied a bundle, and that null is then
     * what onResume passes to the presenter.
     */
    private ArrayList<String> workOrderIds;
    private WorkOrdersAdapter workOrdersAdapter;
    /**
     * Stays null when neither the activity nor the parent fragment implements the channel, and
     * item opens are then dropped.
     */
    private WorkOrderFragmentCommChannel workOrderFragmentCommChannel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_work_orders;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is checked first; onCreate looks at the parent fragment only if this check
        // left the channel null.
        if (context instanceof WorkOrderFragmentCommChannel) {
            workOrderFragmentCommChannel = ((WorkOrderFragmentCommChannel) context);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (workOrderFragmentCommChannel == null
            && getParentFragment() != null
            && getParentFragment() instanceof WorkOrderFragmentCommChannel) {
            workOrderFragmentCommChannel = (WorkOrderFragmentCommChannel) getParentFragment();
        }
        // Injection has to happen here, before onViewCreated and onResume use the presenter.
        injector().inject(this);
        // Ids come from the arguments on first creation and from the saved state afterwards
        Bundle data = null;
        // Arguments are used only on first creation; after recreation the saved state wins,
        // because onSaveInstanceState wrote the current ids under the same key.
        if (savedInstanceState == null && getArguments() != null) {
            data = getArguments();
        } else if (savedInstanceState != null) {
            data = savedInstanceState;
        }
        if (data != null) {
            workOrderIds = data.getStringArrayList(KEY_WORK_ORDER_IDS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If workOrderIds is null, null is stored, and onCreate will read null back.
        outState.putStringArrayList(KEY_WORK_ORDER_IDS, workOrderIds);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this fragment as its view each time the view is created, before
        // onResume starts loading.
        workOrdersListPresenter.setView(this);
        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done on every resume, after the dialog exists, so the window fills the screen in
            // both directions.
            dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Loading starts on every resume, so coming back to the dialog asks for the same ids
        // again; onPause tells the presenter about the pause in turn.
        workOrdersListPresenter.load(workOrderIds);
    }

    @Override
    public void onPause() {
        super.onPause();
        workOrdersListPresenter.onPause();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onDataChange(List<WorkOrderPresentation> workOrderPresentations) {
        // The adapter is built once on the first data and reused afterwards; it gets the presenter
        // so item actions reach it.
        if (workOrdersAdapter == null) {
            workOrdersAdapter = new WorkOrdersAdapter(injector());
            workOrdersAdapter.setWorkOrdersListPresenter(workOrdersListPresenter);
        }
        // The adapter is attached only while the RecyclerView has none, so later data changes just
        // pass the new list to the same adapter.
        if (rvMain.getAdapter() == null) {
            rvMain.setAdapter(workOrdersAdapter);
        }
        workOrdersAdapter.onDataChange(workOrderPresentations);
    }

    @Override
    public void onWorkOrderOpen(WorkOrderPresentation workOrderPresentation) {
        // With no channel the open request is ignored without error.
        if (workOrderFragmentCommChannel != null) {
            workOrderFragmentCommChannel.openWorkOrderDetails(workOrderPresentation);
        }
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void showError(String errorMessage) {
        safelyShowError(errorMessage);
    }

    @Override
    public void disposeEverything() {
        workOrdersListPresenter.disposeEverything();
    }

    /**
     * Each id goes through String.valueOf, so an id of 42 is stored as "42"; only ids travel in
     * the arguments, not the WorkOrder objects, and a null list throws at workOrders.size().
     */
    public static void show(FragmentManager fragmentManager, List<WorkOrder> workOrders) {
        ArrayList<String> workOrderIds = new ArrayList<>(workOrders.size());
        for (WorkOrder workOrder : workOrders) {
            workOrderIds.add(String.valueOf(workOrder.getId()));
        }
        Bundle data = new Bundle();
        data.putStringArrayList(KEY_WORK_ORDER_IDS, workOrderIds);
        WorkOrdersDialogFragment dialogFragment = new WorkOrdersDialogFragment();
        dialogFragment.setArguments(data);
        dialogFragment.show(fragmentManager, TAG);
    }
}
