/*
 * Shares one stateless instance that forwards each Integer item to
 * WorkOrdersRequeryRepositoryImpl.deleteUnrelationedItemEventsLambda3 and returns its result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

final class DeleteUnrelationedItemEvents3Function implements Function
{
    private static final DeleteUnrelationedItemEvents3Function instance = new DeleteUnrelationedItemEvents3Function();

    private DeleteUnrelationedItemEvents3Function()
    {
    }

    /**
     * Returns the same instance on every call, which works because the class holds no per-use
     * fields.
     */
    public static Function create()
    {
        return instance;
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        return WorkOrdersRequeryRepositoryImpl.deleteUnrelationedItemEventsLambda3((Integer) v);
    }
}
