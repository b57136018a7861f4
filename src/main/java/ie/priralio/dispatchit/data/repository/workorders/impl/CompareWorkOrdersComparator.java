/*
 * Comparator whose result for any pair of WorkOrder values is exactly what
 * WorkOrdersRequeryRepositoryImpl.compareWorkOrders returns for them.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import java.util.Comparator;

final class CompareWorkOrdersComparator implements Comparator {

    /**
     * Built once at class load and returned by every create() call, since the comparator keeps no
     * fields.
     */
    private final static CompareWorkOrdersComparator instance = new CompareWorkOrdersComparator();

    private CompareWorkOrdersComparator() {

    }

    public static Comparator create() {
        return instance;
    }

    @Override
    public int compare(Object o, Object o2) {
        return WorkOrdersRequeryRepositoryImpl.compareWorkOrders((WorkOrder) o, ((WorkOrder) o2));
    }
}
