/*
 * Contract for work-order events: creating one from a work order and event type or from a ready
 * event, listing events per work order, fetching by id, and stamping location and time.
 */
package ie.priralio.dispatchit.data.repository.event;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface WorkOrderEventRepository {
    Flowable<WorkOrderEvent> create(WorkOrder workOrder, EventType eventType);
    Flowable<WorkOrderEvent> create(WorkOrderEvent workOrderEvent);
    Flowable<List<WorkOrderEvent>> getWorkOrderEvents(long workOrderId);
    Single<WorkOrderEvent> get(long id);
    Flowable<WorkOrderEvent> setLatLonAndTimestamp(WorkOrderEvent workOrderEvent);
}
