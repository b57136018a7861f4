/*
 * Shared stateless Consumer that hands each List item to
 * WorkOrdersRequeryRepositoryImpl.getOrphanItemEventsLambda2 for its effects.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Consumer;

import java.util.List;

final class GetOrphanItemEvents1Consumer implements Consumer
{
    private static final GetOrphanItemEvents1Consumer instance = new GetOrphanItemEvents1Consumer();

    private GetOrphanItemEvents1Consumer()
    {
    }

    public static Consumer create()
    {
        return instance;
    }

    @Override
    public void accept(Object v) throws Exception
    {
        // Nothing is returned, so only the called method's effects matter.
        WorkOrdersRequeryRepositoryImpl.getOrphanItemEventsLambda2((List) v);
    }
}
