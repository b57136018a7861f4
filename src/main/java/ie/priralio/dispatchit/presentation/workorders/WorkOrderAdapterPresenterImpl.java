/*
 * Holds the WorkOrderPresentation shown by the detail list and forwards each click to the
 * WorkOrderDetailsPresenter. The list has one leading row before the item rows, so the count and
 * item positions are offset by one. setView must be called before onDataChange, and
 * setWorkOrderDetailsPresenter before any click arrives.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.presentation.model.ItemPresentation;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;

import java.util.List;

public class WorkOrderAdapterPresenterImpl implements WorkOrderAdapterPresenter {

  private View view;
  private WorkOrderPresentation workOrderPresentation;
  private WorkOrderDetailsPresenter workOrderDetailsPresenter;

  @Override
  public void onDataChange(WorkOrderPresentation workOrderPresentation) {
    // Keeps the given reference and asks the view to redraw every row.
    this.workOrderPresentation = workOrderPresentation;
    view.notifyAdapter();
  }

  @Override
  public void setWorkOrderDetailsPresenter(WorkOrderDetailsPresenter workOrderDetailsPresenter) {
    this.workOrderDetailsPresenter = workOrderDetailsPresenter;
  }

  @Override
  public void setView(View view) {
    this.view = view;
  }

  @Override
  public void disposeEverything() {

  }

  @Override
  public int getCount() {
    // One row comes before the items, so a work order with 3 items gives a count of 4. Calling
    // this before onDataChange throws NullPointerException.
    return workOrderPresentation.getItemPresentations().size() + 1;
  }

  @Override
  public WorkOrderPresentation getWorkOrderPresentation() {
    return workOrderPresentation;
  }

  @Override
  public ItemPresentation getWorkOrderItem(int position) {
    // Shifts the adapter position back by one: position 1 maps to item index 0 and position 3 to
    // index 2. Position 0, the leading row, would give index -1 and throw.
    return workOrderPresentation.getItemPresentations().get(position - 1);
  }

  @Override
  public void onMoreAddressClick(List<Address> addresses) {
    // The downstream method names differ slightly: onMoreAddressClick calls onMoreAddressesClick,
    // and onAddressMapClick calls onAddressLocationClick.
    workOrderDetailsPresenter.onMoreAddressesClick(addresses);
  }

  @Override
  public void onAddressMapClick(Address primaryAddress) {
    workOrderDetailsPresenter.onAddressLocationClick(primaryAddress);
  }

  @Override
  public void onMoreReferencesClick(List<Reference> references) {
    workOrderDetailsPresenter.onMoreReferencesClick(references);
  }

  @Override
  public void onPhoneClick(String phoneNumber) {
    workOrderDetailsPresenter.onPhoneClick(phoneNumber);
  }

  @Override
  public void onItemClick(ItemPresentation workOrderItem) {
    workOrderDetailsPresenter.onItemClick(workOrderItem);
  }
}
