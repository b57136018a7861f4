/*
 * Contract for the work order summary card. Once its view, adapter presenter and work order are
 * set, bind fills the customer, primary address, contact, references and instructions, using the
 * setNo methods for empty sections. The click methods pass the card's data up to the adapter
 * presenter.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.presentation.Presenter;

public interface WorkOrderDetailViewHolderPresenter extends Presenter {

    interface View extends Presenter.View {

        void bind();

        void setAddress(String text);

        void setCity(String text);

        void setState(String text);

        void setCountry(String text);

        void setReference(String text);

        void setCustomer(String text);

        void setContact(String text);

        void setInstructions(String text);

        void setAddressMapVisible(boolean visible);

        void setReferenceMoreVisible(boolean visible);

        void setNoAddresses();

        void setNoContact();

        void setNoReferences();

        void setNoInstructions();

        void setAddressMoreVisible(boolean visible);
    }

    void setAdapterPresenter(WorkOrderAdapterPresenter workOrderAdapterPresenter);

    void setView(View view);

    void setWorkOrder(WorkOrder workOrder);

    void bind();

    void onAddressMoreClick();

    void onAddressMapClick();

    void onReferencesMoreClick();

    void onPhoneClick();
}
