/*
 * Orders WorkOrder objects through WorkOrdersRequeryRepositoryImpl.getAllWorkOrdersLambda2, using
 * one shared stateless Comparator instance.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import java.util.Comparator;

final class GetAllWorkOrders1Comparator implements Comparator
{
    private static final GetAllWorkOrders1Comparator instance = new GetAllWorkOrders1Comparator();

    private GetAllWorkOrders1Comparator()
    {
    }

    public static Comparator create()
    {
        return instance;
    }

    @Override
    public int compare(Object v1, Object v2)
    {
        // Both arguments are cast to WorkOrder; by the Comparator contract, a negative result
        // means v1 sorts before v2.
        return WorkOrdersRequeryRepositoryImpl.getAllWorkOrdersLambda2((WorkOrder) v1, (WorkOrder) v2);
    }
}
