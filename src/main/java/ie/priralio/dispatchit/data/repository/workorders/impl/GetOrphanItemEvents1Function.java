/*
 * Shared stateless Function that maps each requery Tuple row through
 * WorkOrdersRequeryRepositoryImpl.getOrphanItemEventsLambda1.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;
import io.requery.query.Tuple;

final class GetOrphanItemEvents1Function implements Function
{
    private static final GetOrphanItemEvents1Function instance = new GetOrphanItemEvents1Function();

    private GetOrphanItemEvents1Function()
    {
    }

    public static Function create()
    {
        return instance;
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        // The item is cast to Tuple, so this step only fits a stream of requery query rows.
        return WorkOrdersRequeryRepositoryImpl.getOrphanItemEventsLambda1((Tuple) v);
    }
}
