package ie.priralio.dispatchit.ui.fragment.workorders;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import java.util.List;

/**
 * Calls a work order fragment makes on whoever implements this channel.
 */
public interface WorkOrderFragmentCommChannel {

    void openWorkOrderDetails(WorkOrder workOrderResponse);

    void showProgress();

    void hideProgress();

    void openEventActionFragment(long eventTypeId, long workOrderId, List<? extends WorkOrder> models);

    void updateFooter(int pageNumber, boolean lastPage);

    /**
     * Longitude comes before latitude here.
     */
    void onMapOpen(double longitude, double latitude, String eircode, String address);

    void onEventTypeSelected(EventType eventType);
}
