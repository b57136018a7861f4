/*
 * Captures one WorkOrderEvent and hands it, with each Throwable received, to
 * WorkOrdersRequeryRepositoryImpl.updateStatusLambda5, returning that call's result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;

import io.reactivex.functions.Function;

final class UpdateStatus5Function implements Function
{
    private final WorkOrderEvent event;

    private UpdateStatus5Function(final WorkOrderEvent event)
    {
        this.event = event;
    }

    public static Function create(final WorkOrderEvent event)
    {
        return new UpdateStatus5Function(event);
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        // The input is a Throwable rather than an entity, so this step handles a failure.
        return WorkOrdersRequeryRepositoryImpl.updateStatusLambda5(event, (Throwable) v);
    }
}
