/*
 * Full-screen dialog listing the references of one work order. The id travels in the arguments
 * bundle and is also written to saved state under the same key. onCreate injects the presenter and
 * attaches this view, and each onResume asks the presenter for the references. They come back
 * through onShowReferences and go to a lazily built RecyclerView adapter whose own presenter is
 * linked to the same WorkOrderReferencesPresenter. onPause passes the pause on to the presenter.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferencesPresenter;
import ie.priralio.dispatchit.ui.adapter.WorkOrderReferencesAdapter;
import ie.priralio.dispatchit.ui.fragment.BaseDialogFragment;
import ie.priralio.dispatchit.ui.views.SimpleDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class WorkOrderReferencesDialogFragment extends BaseDialogFragment implements WorkOrderReferencesPresenter.View {

    private static final String TAG = "WorkOrderReferenceDialogFragment";
    /**
     * One key serves both the arguments and the saved state, so either bundle is read the same
     * way.
     */
    private static final String KEY_WORKORDER_ID = "key_references";

    @Inject
    WorkOrderReferencesPresenter workOrderReferencesPresenter;

    private long workOrderId;

    private WorkOrderReferencesAdapter workOrderReferencesAdapter;

    @BindView(R.id.fragment_dialog_work_order_references_rv_main)
    RecyclerView rvMain;

    /**
     * The id goes in the arguments rather than a setter, so it is still present when the fragment
     * is recreated.
     */
    public static void show(FragmentManager fragmentManager, long workOrderId) {
        WorkOrderReferencesDialogFragment workOrderReferencesDialogFragment = new WorkOrderReferencesDialogFragment();
        Bundle data = new Bundle();
        data.putLong(KEY_WORKORDER_ID, workOrderId);
        workOrderReferencesDialogFragment.setArguments(data);
        workOrderReferencesDialogFragment.show(fragmentManager, TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_work_order_references;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is used below and in later lifecycle calls.
        injector().inject(this);

        // Saved state is read only when there are no arguments; when both exist the arguments win.
        Bundle args = savedInstanceState != null && getArguments() == null ? savedInstanceState : getArguments();

        // showView attaches this fragment as the presenter's view only when a bundle was found.
        if (args != null) {
            workOrderId = args.getLong(KEY_WORKORDER_ID);
            workOrderReferencesPresenter.showView(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_WORKORDER_ID, workOrderId);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMain.addItemDecoration(new SimpleDividerItemDecoration(getContext(), R.drawable.line_divider, R.dimen.no_margin));
    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog d = getDialog();

        if (d != null) {
            // Runs on each resume so the window fills the screen once the dialog is shown;
            // getDialog is null when the fragment is used without a dialog.
            d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        // References are requested on each resume, so returning to the dialog reloads them.
        workOrderReferencesPresenter.showReferences(workOrderId);
    }

    @Override
    public void onPause() {
        super.onPause();
        workOrderReferencesPresenter.onPause();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String error) {
        safelyShowError(error);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onShowReferences(List<Reference> references) {
        // The adapter is built once and linked to this fragment's presenter; later deliveries
        // reuse it.
        if (workOrderReferencesAdapter == null) {
            workOrderReferencesAdapter = new WorkOrderReferencesAdapter(injector());
            workOrderReferencesAdapter.getWorkOrderReferencesAdapterPresenter().setWorkOrderReferencesPresenter(workOrderReferencesPresenter);
        }

        // Setting the adapter only when none is attached keeps repeated deliveries from replacing
        // it.
        if (rvMain.getAdapter() == null) {
            rvMain.setAdapter(workOrderReferencesAdapter);
        }

        // The list goes to the adapter's presenter rather than to the adapter itself.
        workOrderReferencesAdapter.getWorkOrderReferencesAdapterPresenter().onDataChange(references);
    }

    @Override
    public void disposeEverything() {

    }
}
