/*
 * Presents one row of the other-event-type list. The row receives its view, the shared adapter
 * presenter and a position. bind fetches the EventType at that position and shows its code and
 * status colour, and a click is passed back by position. The adapter presenter and position must
 * be set before bind or onItemClick.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.event.EventType;

public class OtherEventTypeViewHolderPresnterImpl implements OtherEventTypeViewHolderPresnter {

  private View view;
  private OtherEventTypesAdapterPresenter otherEventTypesAdapterPresenter;
  private int position;

  @Override
  public void setView(View view) {
    this.view = view;
  }

  @Override
  public void setAdapterPresenter(OtherEventTypesAdapterPresenter otherEventTypesAdapterPresenter) {
    this.otherEventTypesAdapterPresenter = otherEventTypesAdapterPresenter;
  }

  @Override
  public void setPosition(int position) {
    this.position = position;
  }

  @Override
  public void bind() {
    EventType eventType = otherEventTypesAdapterPresenter.getEventType(position);
    // The row shows the event type's code as its text.
    String name = eventType.getCode();
    view.setName(name);
    view.setColor(eventType.getStatus().getColor());
  }

  @Override
  public void disposeEverything() {

  }

  @Override
  public void onItemClick() {
    otherEventTypesAdapterPresenter.onItemClick(position);
  }
}
