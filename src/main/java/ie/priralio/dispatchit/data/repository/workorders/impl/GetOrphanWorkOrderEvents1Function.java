/*
 * Shared stateless Function that maps each Tuple through
 * WorkOrdersRequeryRepositoryImpl.getOrphanWorkOrderEventsLambda2 and returns that method's
 * result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;
import io.requery.query.Tuple;

final class GetOrphanWorkOrderEvents1Function implements Function
{
    private static final GetOrphanWorkOrderEvents1Function instance = new GetOrphanWorkOrderEvents1Function();

    private GetOrphanWorkOrderEvents1Function()
    {
    }

    public static Function create()
    {
        return instance;
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        // A non-Tuple item throws ClassCastException, which RxJava reports as a stream error.
        return WorkOrdersRequeryRepositoryImpl.getOrphanWorkOrderEventsLambda2((Tuple) v);
    }
}
