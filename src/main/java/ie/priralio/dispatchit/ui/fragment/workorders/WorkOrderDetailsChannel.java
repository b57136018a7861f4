/*
 * Callbacks a host implements so the dialogs can report progress, event type choices, and map or
 * dialer requests.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import ie.priralio.dispatchit.data.api.model.event.EventType;

public interface WorkOrderDetailsChannel {
  void showProgress();
  void hideProgress();
  void onEventTypeSelected(EventType eventType);
  void onMapOpen(String address, String city, double latitude, double longitude);
  void openDialApp(String phone);
}
