/*
 * Contract for the address list adapter: it holds the addresses, reports the count and the item at
 * each position, refreshes its view on new data, and passes row clicks to a
 * WorkOrderAddressPresenter.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.presentation.Presenter;

import java.util.List;

public interface WorkOrderAddressesAdapterPresenter extends Presenter {

    interface View extends Presenter.View {

        void notifyAdapter();
    }

    void setView(View view);

    int getCount();

    void onDataChange(List<Address> workOrderAddresses);

    void setWorkOrderAddressPresenter(WorkOrderAddressPresenter workOrderAddressPresenter);

    Address getAddress(int position);

    void onMapClick(int position);

    void onPhoneClick(int position);
}
