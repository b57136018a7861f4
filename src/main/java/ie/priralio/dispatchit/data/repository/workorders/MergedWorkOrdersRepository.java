package ie.priralio.dispatchit.data.repository.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import io.reactivex.Flowable;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Provides an interface for loading merged work orders.
 */
public interface MergedWorkOrdersRepository {

    /**
     * Get work orders.
     *
     * @return Work orders.
     */
    Flowable<List<WorkOrder>> getWorkOrders(DateTime date);

    /**
     * Get work orders from a week before until a week after the current date.
     *
     * @return Work orders around the current date.
     */
    Flowable<List<WorkOrder>> getAllWorkOrders();

}
