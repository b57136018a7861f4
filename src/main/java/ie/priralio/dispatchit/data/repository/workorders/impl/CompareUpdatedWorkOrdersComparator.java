/*
 * Comparator that ranks WorkOrder values through the static
 * WorkOrdersRequeryRepositoryImpl.compareUpdatedWorkOrders, keeping the ordering rule in the
 * repository class.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import java.util.Comparator;

final class CompareUpdatedWorkOrdersComparator implements Comparator {

    /**
     * Stateless, so create() returns this single shared instance rather than building one each
     * time.
     */
    private final static CompareUpdatedWorkOrdersComparator instance = new CompareUpdatedWorkOrdersComparator();

    private CompareUpdatedWorkOrdersComparator() {

    }

    public static Comparator create() {
        return instance;
    }

    @Override
    public int compare(Object o, Object o2) {
        // A non-WorkOrder argument fails the cast with ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.compareUpdatedWorkOrders(((WorkOrder) o), ((WorkOrder) o2));
    }
}
