/*
 * Shows a full-screen dialog of event types the user can pick from. It lists either all types the
 * presenter loads or, when opened with ids and a work-order id, only those ids under an "other
 * events required" title. The presenter is injected in onCreate, given this view in onViewCreated
 * and asked to load on each onResume. It answers through onDataChange, which stamps the work-order
 * id onto each type and feeds the adapter. Progress and selections go to a WorkOrderDetailsChannel
 * taken from the host context or, failing that, the parent fragment; without one, progress calls
 * do nothing and a selection neither dismisses nor is delivered.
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
import android.widget.TextView;

import butterknife.BindView;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypesPresenter;
import ie.priralio.dispatchit.ui.adapter.OtherEventTypesAdapter;
import ie.priralio.dispatchit.ui.fragment.BaseDialogFragment;
import ie.priralio.dispatchit.ui.views.SimpleDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class OtherEventTypesDialogFragment extends BaseDialogFragment implements OtherEventTypesPresenter.View {

    @Inject
    OtherEventTypesPresenter otherEventTypesPresenter;
    @BindView(R.id.fragment_dialog_other_event_types_rl_main)
    RecyclerView rvMain;
    @BindView(R.id.fragment_dialog_other_event_types_tv_label)
    TextView tvTitle;

    /**
     * Null when neither the host context nor the parent fragment implements
     * WorkOrderDetailsChannel.
     */
    private WorkOrderDetailsChannel workOrderDetailsChannel;

    private OtherEventTypesAdapter otherEventTypesAdapter;

    private static final String KEY_EVENT_IDS = "KEY_EVENT_IDS";
    private static final String KEY_ID = "KEY_ID";
    private static final String TAG = "OtherEventTypes";
    /**
     * Null unless the dialog was opened with the id-list variant of show; onResume picks the
     * loadData overload by this.
     */
    private long[] eventTypeIds;
    /**
     * Stays 0 when no ids were given, so onDataChange then stamps "0" on every type.
     */
    private long workOrderId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_other_event_types;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is checked first; onCreate falls back to the parent fragment only if this
        // left the channel null.
        if (context instanceof WorkOrderDetailsChannel) {
            workOrderDetailsChannel = (WorkOrderDetailsChannel) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injecting here sets otherEventTypesPresenter before onViewCreated and onResume use it.
        injector().inject(this);

        if (workOrderDetailsChannel == null && getParentFragment() != null && getParentFragment() instanceof WorkOrderDetailsChannel) {
            workOrderDetailsChannel = (WorkOrderDetailsChannel) getParentFragment();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMain.addItemDecoration(new SimpleDividerItemDecoration(getContext(), R.drawable.line_divider, R.dimen.no_margin));
        // Without arguments or without the array, the default title stays and eventTypeIds remains
        // null.
        if (getArguments() != null && getArguments().getLongArray(KEY_EVENT_IDS) != null) {
            tvTitle.setText(R.string.other_events_required);
            eventTypeIds = getArguments().getLongArray(KEY_EVENT_IDS);
            workOrderId = getArguments().getLong(KEY_ID);
        }
        otherEventTypesPresenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Loading runs on every resume, so coming back to the dialog reloads the list.
        if (eventTypeIds == null) {
            otherEventTypesPresenter.loadData();
        } else {
            otherEventTypesPresenter.loadData(eventTypeIds, workOrderId);
        }
    }

    @Override
    public void hideProgress() {
        if (workOrderDetailsChannel != null) {
            workOrderDetailsChannel.hideProgress();
        }
    }

    @Override
    public void onDataChange(List<EventType> eventTypeList) {
        // The list is changed in place before the adapter sees it; for example, workOrderId 42
        // becomes the string "42" on each type.
        for (EventType eventType : eventTypeList) {
            eventType.setWorkOrderId("" + workOrderId);
        }
        // The adapter is built once and reused on later loads, and its own presenter is linked to
        // the same OtherEventTypesPresenter that feeds this dialog.
        if (otherEventTypesAdapter == null) {
            otherEventTypesAdapter = new OtherEventTypesAdapter(injector());
            otherEventTypesAdapter.getOtherEventTypesAdapterPresenter().setOtherEventTypesPresenter(otherEventTypesPresenter);
        }
        // The adapter is attached only once; later data reaches it through its presenter's
        // onDataChange.
        if (rvMain.getAdapter() == null) rvMain.setAdapter(otherEventTypesAdapter);
        otherEventTypesAdapter.getOtherEventTypesAdapterPresenter().onDataChange(eventTypeList);
    }

    @Override
    public void showError(String errorMessage) {
        safelyShowError(errorMessage);
    }

    @Override
    public void showProgress() {
        if (workOrderDetailsChannel != null) {
            workOrderDetailsChannel.showProgress();
        }
    }

    @Override
    public void onEventTypeSelected(EventType eventType) {
        if (workOrderDetailsChannel != null) {
            // The dialog dismisses before delivering the selection, and only when a channel
            // exists.
            dismiss();
            workOrderDetailsChannel.onEventTypeSelected(eventType);
        }
    }

    @Override
    public void disposeEverything() {

    }

    /**
     * This variant passes no arguments, so all event types are loaded under the default title.
     */
    public static void show(final FragmentManager childFragmentManager) {
        OtherEventTypesDialogFragment otherEventTypesDialogFragment = new OtherEventTypesDialogFragment();
        otherEventTypesDialogFragment.show(childFragmentManager, TAG);
    }

    /**
     * A null eventIds makes the dialog behave like the no-argument variant, because onViewCreated
     * checks for the array.
     */
    public static void show(final FragmentManager childFragmentManager, long[] eventIds, long id) {
        OtherEventTypesDialogFragment otherEventTypesDialogFragment = new OtherEventTypesDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLongArray(KEY_EVENT_IDS, eventIds);
        bundle.putLong(KEY_ID, id);
        otherEventTypesDialogFragment.setArguments(bundle);
        otherEventTypesDialogFragment.show(childFragmentManager, TAG);
    }
}
