/*
 * Picks a comparator by exact class identity: WorkOrder, Status and EventType each get a new
 * instance, and any other class, including a subclass, yields null.
 */
package ie.priralio.dispatchit.data.comparator;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.workorder.Status;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

public class ComparatorFactory {

    public static Comparator create(Class clazz) {
        return  clazz == WorkOrder.class  ? new WorkOrderComparator() :
                clazz == Status.class     ? new StatusComparator() :
                clazz == EventType.class  ? new EventTypeComparator() : null;
    }
}
