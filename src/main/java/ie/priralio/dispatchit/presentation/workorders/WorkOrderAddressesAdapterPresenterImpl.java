/*
 * Holds the current address list for the adapter and maps row positions to addresses for binding
 * and clicks. onDataChange must run before getCount, getAddress or any click, since all of them
 * read the list field.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Address;

import java.util.List;

public class WorkOrderAddressesAdapterPresenterImpl implements WorkOrderAddressesAdapterPresenter {

    private View view;
    private List<Address> workOrderAddresses;
    private WorkOrderAddressPresenter workOrderAddressPresenter;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public int getCount() {
        return workOrderAddresses.size();
    }

    @Override
    public void onDataChange(List<Address> workOrderAddresses) {
        this.workOrderAddresses = workOrderAddresses;
        // The list is stored before the view is notified, so any count or address read after the
        // notification sees the new list.
        view.notifyAdapter();
    }

    @Override
    public void setWorkOrderAddressPresenter(WorkOrderAddressPresenter workOrderAddressPresenter) {
        this.workOrderAddressPresenter = workOrderAddressPresenter;
    }

    @Override
    public Address getAddress(int position) {
        return workOrderAddresses.get(position);
    }

    @Override
    public void onMapClick(int position) {
        // The position is looked up in the list stored by the latest onDataChange.
        workOrderAddressPresenter.onMapClick(workOrderAddresses.get(position));
    }

    @Override
    public void onPhoneClick(int position) {
        workOrderAddressPresenter.onPhoneClick(workOrderAddresses.get(position));
    }

    @Override
    public void disposeEverything() {

    }
}
