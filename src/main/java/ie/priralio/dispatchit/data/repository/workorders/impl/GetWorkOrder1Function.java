/*
 * Shared stateless Function that passes each WorkOrderDb item to
 * WorkOrdersRequeryRepositoryImpl.getWorkOrderLambda1 and returns what it produces.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class GetWorkOrder1Function implements Function
{
    private static final GetWorkOrder1Function instance = new GetWorkOrder1Function();

    private GetWorkOrder1Function()
    {
    }

    public static Function create()
    {
        return instance;
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        // Items of any other type fail the cast with ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.getWorkOrderLambda1((WorkOrderDb) v);
    }
}
