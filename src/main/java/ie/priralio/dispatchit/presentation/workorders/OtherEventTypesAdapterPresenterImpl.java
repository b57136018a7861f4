/*
 * Holds the current event-type list for the adapter and relays row clicks to the screen presenter.
 * A click is resolved to the EventType at that position before it is passed up. onDataChange keeps
 * the list reference it is given and asks the view to refresh.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.event.EventType;

import java.util.List;

public class OtherEventTypesAdapterPresenterImpl implements OtherEventTypesAdapterPresenter {

  private View view;
  private List<EventType> eventTypes;
  private OtherEventTypesPresenter otherEventTypesPresenter;

  @Override
  public void setOtherEventTypesPresenter(OtherEventTypesPresenter otherEventTypesPresenter) {
    this.otherEventTypesPresenter = otherEventTypesPresenter;
  }

  @Override
  public int getCount() {
    // getCount and getEventType throw NullPointerException until onDataChange has supplied a list.
    return eventTypes.size();
  }

  @Override
  public void setView(View view) {
    this.view = view;
  }

  @Override
  public void onDataChange(List<EventType> eventTypes) {
    this.eventTypes = eventTypes;
    view.notifyAdapter();
  }

  @Override
  public EventType getEventType(int position) {
    return eventTypes.get(position);
  }

  @Override
  public void onItemClick(int position) {
    // A position outside the list raises IndexOutOfBoundsException from List.get.
    otherEventTypesPresenter.onEventTypeSelected(eventTypes.get(position));
  }

  @Override
  public void disposeEverything() {

  }
}
