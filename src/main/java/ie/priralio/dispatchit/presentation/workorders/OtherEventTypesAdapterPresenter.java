/*
 * Contract between the event-type list adapter and its presenter. The adapter asks for the count
 * and the item at each position. New lists arrive through onDataChange and refresh the View via
 * notifyAdapter, and row clicks go up to an OtherEventTypesPresenter.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.presentation.Presenter;

import java.util.List;

public interface OtherEventTypesAdapterPresenter extends Presenter {

  int getCount();

  void onDataChange(List<EventType> eventTypes);

  EventType getEventType(int position);

  void onItemClick(int position);

  void setOtherEventTypesPresenter(OtherEventTypesPresenter otherEventTypesPresenter);

  void setView(OtherEventTypesAdapterPresenter.View view);

  interface View extends Presenter.View {
    void notifyAdapter();
  }
}
