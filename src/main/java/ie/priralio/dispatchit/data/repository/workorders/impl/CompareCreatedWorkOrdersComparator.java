/*
 * Comparator that orders WorkOrder values by delegating each pair to the static
 * WorkOrdersRequeryRepositoryImpl.compareCreatedWorkOrders.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import java.util.Comparator;

final class CompareCreatedWorkOrdersComparator implements Comparator {

    /**
     * Holds no state, so one eagerly built instance is shared by every create() call.
     */
    private final static CompareCreatedWorkOrdersComparator instance = new CompareCreatedWorkOrdersComparator();

    private CompareCreatedWorkOrdersComparator() {

    }

    public static Comparator create() {
        return instance;
    }

    @Override
    public int compare(Object o, Object o2) {
        // Both arguments must be WorkOrder instances, or the cast throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.compareCreatedWorkOrders(((WorkOrder) o), ((WorkOrder) o2));
    }
}
