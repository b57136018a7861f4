/*
 * Contract for the screen that lists event types. The three loadData overloads choose the query:
 * all other types, those for a work order, or those matching ids within a work order. The View
 * receives progress, the list, formatted errors and the event type the user picks.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.presentation.Presenter;

import java.util.List;

public interface OtherEventTypesPresenter extends Presenter {

  void loadData();

  void loadData(long workOrderId);

  void loadData(long[] eventTypeIds, long workOrderId);

  void setView(View view);

  void onEventTypeSelected(EventType eventType);

  void onPause();

  interface View extends Presenter.View {
    void showProgress();

    void hideProgress();

    void onDataChange(List<EventType> eventTypes);

    void onEventTypeSelected(EventType eventType);

    void showError(String formattedError);
  }
}
