/*
 * Shows a work order's addresses in a full-screen dialog list. The work order id arrives through
 * the arguments set by show, or from saved state, and is passed to the presenter on every resume.
 * The presenter pushes results back through showAddresses, which builds the adapter on first use
 * and links it to the same presenter. Map and phone requests coming from the presenter are
 * forwarded to a WorkOrderDetailsChannel. That channel is taken from the host context at attach
 * time, or else from the parent fragment during create.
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
import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressPresenter;
import ie.priralio.dispatchit.ui.adapter.WorkOrderAddressesAdapter;
import ie.priralio.dispatchit.ui.fragment.BaseDialogFragment;
import ie.priralio.dispatchit.ui.views.SimpleDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class WorkOrderAddressDialogFragment extends BaseDialogFragment implements
    WorkOrderAddressPresenter.View {

  /**
   * The same key is written by show and onSaveInstanceState and read back in onCreate.
   */
  private static final String KEY_WORK_ORDER_ID = "key_work_order_addresses";
  private static final String TAG = "WorkOrderAddressDialog";

  @BindView(R.id.fragment_dialog_work_order_address_rv_main) RecyclerView rvMain;

  @Inject WorkOrderAddressPresenter workOrderAddressesPresenter;

  private long workOrderId;
  /**
   * Stays null when neither the host context nor the parent fragment implements the channel, so
   * every use checks it first.
   */
  private WorkOrderDetailsChannel workOrderDetailsChannel;
  private WorkOrderAddressesAdapter workOrderAddressesAdapter;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_dialog_work_order_address;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof WorkOrderDetailsChannel) {
      workOrderDetailsChannel = (WorkOrderDetailsChannel) context;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //noinspection ConstantConditions
    injector().inject(this);

    // The parent fragment is consulted only when onAttach, which runs before onCreate, found no
    // channel on the context.
    if (workOrderDetailsChannel == null
        && getParentFragment() != null
        && getParentFragment() instanceof WorkOrderDetailsChannel) {
      workOrderDetailsChannel = (WorkOrderDetailsChannel) getParentFragment();
    }

    workOrderAddressesPresenter.setView(this);
    // Arguments take priority, and saved state is read only when there are no arguments; with
    // neither, workOrderId keeps its default of 0.
    Bundle bundle = savedInstanceState != null && getArguments() == null ? savedInstanceState : getArguments();
    if (bundle != null) {
      workOrderId = bundle.getLong(KEY_WORK_ORDER_ID);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putLong(KEY_WORK_ORDER_ID, workOrderId);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
    rvMain.addItemDecoration(
        new SimpleDividerItemDecoration(getContext(),
            R.drawable.line_divider, R.dimen.no_margin));
  }

  @Override
  public void onResume() {
    super.onResume();
    Dialog dialog = getDialog();
    // The window is stretched to match its parent in both directions so the dialog fills the
    // screen; this is skipped when there is no dialog.
    if (dialog != null) {
      //noinspection ConstantConditions
      dialog.getWindow()
          .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    // Runs on every resume, so the data is requested again each time the fragment returns to the
    // foreground.
    workOrderAddressesPresenter.showData(workOrderId);
  }

  @Override
  public void onPause() {
    // The presenter is paused before super.onPause, the reverse of the order used in onResume.
    workOrderAddressesPresenter.onPause();
    super.onPause();
  }

  @Override
  public void disposeEverything() {
    // Nothing to do!!!
  }

  @Override
  public void showProgress() {
    // Nothing to do!!!
  }

  @Override
  public void hideProgress() {
    // Nothing to do!!!
  }

  @Override
  public void showError(String errorMessage) {
    safelyShowError(errorMessage);
  }

  @Override
  public void showAddresses(List<Address> workOrderAddresses) {
    // The adapter is created once and reused on later calls, and its own presenter is linked to
    // this fragment's presenter.
    if (workOrderAddressesAdapter == null) {
      workOrderAddressesAdapter = new WorkOrderAddressesAdapter(injector());
      workOrderAddressesAdapter.getWorkOrderAddressesAdapterPresenter()
          .setWorkOrderAddressPresenter(workOrderAddressesPresenter);
    }
    // The adapter is attached only when none is set, so repeated data updates do not reset the
    // list.
    if (rvMain.getAdapter() == null) {
      rvMain.setAdapter(workOrderAddressesAdapter);
    }

    workOrderAddressesAdapter.getWorkOrderAddressesAdapterPresenter()
        .onDataChange(workOrderAddresses);
  }

  @Override
  public void onMapOpen(String address, String city, double latitude, double longitude) {
    // Silently ignored when no channel was found.
    if (workOrderDetailsChannel != null) {
      workOrderDetailsChannel.onMapOpen(address, city, latitude, longitude);
    }
  }

  @Override
  public void onPhoneCall(String phone) {
    if (workOrderDetailsChannel != null) {
      workOrderDetailsChannel.openDialApp(phone);
    }
  }

  /**
   * Storing the id in the arguments lets it survive recreation; onCreate reads it back from there.
   */
  public static void show(FragmentManager fragmentManager,
      long workOrderId) {
    WorkOrderAddressDialogFragment dialogFragment = new WorkOrderAddressDialogFragment();
    Bundle b = new Bundle();
    b.putLong(KEY_WORK_ORDER_ID, workOrderId);
    dialogFragment.setArguments(b);
    dialogFragment.show(fragmentManager, TAG);
  }
}
