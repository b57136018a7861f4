package ie.priralio.dispatchit.data.repository.workorders;

import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Provides an interface for reading and writing work orders.
 */
public interface WorkOrdersRepository {

    /**
     * Gets work orders.
     *
     * @return Work orders.
     */
    Flowable<List<WorkOrder>> getAllWorkOrders(DateTime from, DateTime to);

    /**
     * Gets work orders for a specific date.
     *
     * @param date Specific date
     * @return Work orders for a specific date.
     */
    Flowable<List<WorkOrder>> getWorkOrders(DateTime date);

    /**
     * Gets a single work order with no attached details.
     *
     * @param id Work order id.
     * @return A single work order with no attached details.
     */
    Flowable<WorkOrder> getWorkOrder(long id);

    /**
     * Gets a single work order with or without details.
     *
     * @param id             Work order id
     * @param attachDetails  Flag indicating if details should be attached
     * @return A single work order with or without details.
     */
    Flowable<WorkOrder> getWorkOrder(long id, boolean attachDetails);

    /**
     * Get work order by reference.
     *
     * @param reference Work order reference.
     * @return Work order by reference.
     */
    Flowable<WorkOrder> getByReference(String reference);

    /**
     * Takes the work orders to store and emits them as a list.
     */
    Flowable<List<WorkOrder>> createWorkOrders(List<WorkOrder> workOrders);

    Flowable<List<WorkOrder>> updateWorkOrders(List<WorkOrder> workOrders);

    Flowable<List<WorkOrder>> deleteWorkOrders(List<WorkOrder> workOrders);

    /**
     * Emits a Boolean for the given event and work orders. The list may hold any WorkOrder
     * subtype, so callers need not upcast.
     */
    Flowable<Boolean> validateWorkOrders(final WorkOrderEvent event, final List<? extends WorkOrder> workOrderList);

    /**
     * Applies the status change carried by the event and emits a WorkOrderEvent.
     */
    Flowable<WorkOrderEvent> updateStatus(WorkOrderEvent event);

    /**
     * Unlike the other reads, this returns a Single, so it yields exactly one list or an error
     * rather than a stream.
     */
    Single<List<WorkOrder>> getWorkOrders(List<Long> ids);
}
