/*
 * Shared stateless BiFunction that combines an EventTypeDb and a WorkOrderDb through
 * WorkOrdersRequeryRepositoryImpl.updateStatusLambda1.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.event.EventTypeDb;
import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.BiFunction;

final class UpdateStatus1BiFunction implements BiFunction
{
    private static final UpdateStatus1BiFunction instance = new UpdateStatus1BiFunction();

    private UpdateStatus1BiFunction()
    {
    }

    public static BiFunction create()
    {
        return instance;
    }

    @Override
    public Object apply(Object v1, Object v2) throws Exception
    {
        // Argument order matters: the first value must be the EventTypeDb and the second the
        // WorkOrderDb, or a cast fails.
        return WorkOrdersRequeryRepositoryImpl.updateStatusLambda1((EventTypeDb) v1, (WorkOrderDb) v2);
    }
}
