/*
 * Shared stateless Function that passes each WorkOrderDb item to
 * WorkOrdersRequeryRepositoryImpl.getAllWorkOrdersLambda1 and returns its result unchanged.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class GetAllWorkOrders1Function implements Function
{
    private static final GetAllWorkOrders1Function instance = new GetAllWorkOrders1Function();

    private GetAllWorkOrders1Function()
    {
    }

    public static Function create()
    {
        return instance;
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        // Any item that is not a WorkOrderDb fails the cast with ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.getAllWorkOrdersLambda1((WorkOrderDb) v);
    }
}
