/*
 * Shared stateless Consumer that passes each requery Tuple to
 * WorkOrdersRequeryRepositoryImpl.getOrphanWorkOrderEventsLambda1 and keeps no result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Consumer;
import io.requery.query.Tuple;

final class GetOrphanWorkOrderEvents1Consumer implements Consumer
{
    private static final GetOrphanWorkOrderEvents1Consumer instance = new GetOrphanWorkOrderEvents1Consumer();

    private GetOrphanWorkOrderEvents1Consumer()
    {
    }

    public static Consumer create()
    {
        return instance;
    }

    @Override
    public void accept(Object v) throws Exception
    {
        // Unlike GetOrphanItemEvents1Consumer, which takes a whole List, this one receives single
        // Tuple rows.
        WorkOrdersRequeryRepositoryImpl.getOrphanWorkOrderEventsLambda1((Tuple) v);
    }
}
