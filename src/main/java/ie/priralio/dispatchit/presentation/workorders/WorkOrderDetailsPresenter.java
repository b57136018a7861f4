/*
 * Declares the contract between a work order details presenter and its fragment view. The
 * presenter side takes work orders to load, either one id with a refresh flag or an array of ids
 * with a navigation flag and a Runnable, plus click and pause entry points. The view side receives
 * a WorkOrderPresentation to render, address or reference lists to open, map and dial requests,
 * event and item actions, button visibility flags, a title and progress changes.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.presentation.FragmentPresenter;
import ie.priralio.dispatchit.presentation.model.ItemPresentation;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;

import java.util.List;

public interface WorkOrderDetailsPresenter extends FragmentPresenter {

    interface View extends FragmentPresenter.View {

        void onDataChange(WorkOrderPresentation workOrderPresentation);

        void onMoreAddressesClick(List<Address> addresses);

        void onMoreReferencesClick(List<Reference> references);

        /**
         * Coordinates come first and the two address lines last. This is the opposite of onMapOpen
         * on WorkOrderAddressPresenter.View, which takes the lines first.
         */
        void onAddressMapClick(double latitude, double longitude, String addressLine1, String addressLine2);

        void openEventAction(long workOrderId, long eventId, List<? extends WorkOrder> workOrders);

        void openOtherEventTypes();

        /**
         * This overload carries the work order ids and an event id; the no-argument form carries
         * neither.
         */
        void openOtherEventTypes(long[] workOrderIds, long eventId);

        void openDialApp(String phone);

        void requiredEventsNotCompletedMultiple();

        void manageButtonsVisibility(boolean allEventsComplete);

        void manageSecondaryButtonVisibility(boolean hasOtherVisible);

        void manageSecondaryButtonTitle(EventType eventType);

        void openItemAction(ItemPresentation itemPresentation);

        void setTitle(String title);

        void hideProgress();

        void showProgress();
    }

    void setView(WorkOrderDetailsPresenter.View view);

    void setTitle(String title);

    void loadWorkOrder(long workOrderId, boolean refresh);

    void loadWorkOrder(long[] workOrderIds, boolean navigateSuccess, Runnable listener);

    void completeWorkOrder();

    void onItemClick(ItemPresentation itemPresentation);

    void onMoreAddressesClick(List<Address> addresses);

    void onMoreReferencesClick(List<Reference> references);

    void onAddressLocationClick(Address primaryAddress);

    void onPhoneClick(String phone);

    void onCompleteClick();

    void onOtherClick();

    void onSecondaryClick();

    void onOtherEventTypeSelected(EventType eventType);

    void onPause();
}
