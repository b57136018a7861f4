/*
 * Captures one WorkOrderEvent at creation and passes it with each WorkOrderDb item to
 * WorkOrdersRequeryRepositoryImpl.updateStatusLambda4, returning that call's result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class UpdateStatus4Function implements Function
{
    /**
     * The event is fixed for each instance, so a different event needs another call to create.
     */
    private final WorkOrderEvent event;

    private UpdateStatus4Function(final WorkOrderEvent event)
    {
        this.event = event;
    }

    public static Function create(final WorkOrderEvent event)
    {
        return new UpdateStatus4Function(event);
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        return WorkOrdersRequeryRepositoryImpl.updateStatusLambda4(event, (WorkOrderDb) v);
    }
}
