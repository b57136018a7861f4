/*
 * Callbacks a host implements so work-order fragments can open details, an event action screen or
 * a map location, show or hide progress, update a footer and report a chosen event type.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import java.util.List;

public interface WorkOrderFragmentCommChannel {

    void openWorkOrderDetails(WorkOrder workOrderResponse);

    void showProgress();

    void hideProgress();

    void openEventActionFragment(long workOrderId, long eventTypeId, List<? extends WorkOrder> workOrderList);

    void updateFooter(int position, boolean hideFooter);

    void onMapOpen(double latitude, double longitude, String address, String city);

    void onEventTypeSelected(EventType eventType);
}
