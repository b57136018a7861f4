/*
 * Contract for a screen listing a work order's addresses. showData loads the addresses for a work
 * order id, and the View shows progress, the address list or a formatted error. The View's
 * onMapOpen and onPhoneCall take the plain values a map or dial action needs: company name,
 * street, coordinates or phone number.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.presentation.Presenter;

import java.util.List;

public interface WorkOrderAddressPresenter extends Presenter {

  void showData(long workOrderId);

  void onPause();

  void setView(View view);

  void onMapClick(Address address);

  void onPhoneClick(Address address);

  interface View extends Presenter.View {
    void hideProgress();

    void showProgress();

    void showAddresses(List<Address> addresses);

    void showError(String formattedError);

    void onMapOpen(String companyName, String streetAddress, double latitude, double longitude);

    void onPhoneCall(String phone);
  }
}
