/*
 * Contract for the presenter behind the work order detail list. The adapter reads the whole
 * WorkOrderPresentation and its items by position. Clicks on addresses, map locations, references,
 * phone numbers and items are forwarded to a WorkOrderDetailsPresenter. onDataChange delivers a
 * new work order and refreshes the View through notifyAdapter.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.presentation.Presenter;
import ie.priralio.dispatchit.presentation.model.ItemPresentation;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;

import java.util.List;

public interface WorkOrderAdapterPresenter extends Presenter {

  int getCount();

  WorkOrderPresentation getWorkOrderPresentation();

  /**
   * The position is an adapter position, so the implementation maps it back onto the item list.
   */
  ItemPresentation getWorkOrderItem(int position);

  void onMoreAddressClick(List<Address> addresses);

  void onAddressMapClick(Address primaryAddress);

  void onMoreReferencesClick(List<Reference> references);

  void onDataChange(WorkOrderPresentation workOrder);

  void setWorkOrderDetailsPresenter(WorkOrderDetailsPresenter workOrderDetailsPresenter);

  void onPhoneClick(String phoneNumber);

  void onItemClick(ItemPresentation workOrderItem);

  void setView(View view);

  interface View extends Presenter.View {
    void notifyAdapter();
  }
}
