/*
 * Shares one stateless instance that forwards each Integer item to
 * WorkOrdersRequeryRepositoryImpl.deleteUnrelationedWorkOrderEventsLambda3 and returns its result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

final class DeleteUnrelationedWorkOrderEvents3Function implements Function
{
    private static final DeleteUnrelationedWorkOrderEvents3Function instance = new DeleteUnrelationedWorkOrderEvents3Function();

    private DeleteUnrelationedWorkOrderEvents3Function()
    {
    }

    public static Function create()
    {
        // Returns the same object on every call, which works because the class keeps no fields
        // that differ between uses.
        return instance;
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        return WorkOrdersRequeryRepositoryImpl.deleteUnrelationedWorkOrderEventsLambda3((Integer) v);
    }
}
