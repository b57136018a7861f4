/*
 * Binds the repository once and forwards each Long item to
 * WorkOrdersRequeryRepositoryImpl.deleteUnrelationedWorkOrderEventsLambda1, so that static method
 * receives this repository instance.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

final class DeleteUnrelationedWorkOrderEvents1Function implements Function
{
    private final WorkOrdersRequeryRepositoryImpl repository;

    private DeleteUnrelationedWorkOrderEvents1Function(final WorkOrdersRequeryRepositoryImpl repository)
    {
        this.repository = repository;
    }

    public static Function create(final WorkOrdersRequeryRepositoryImpl repository)
    {
        return new DeleteUnrelationedWorkOrderEvents1Function(repository);
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        // Items are cast to Long, not Integer; a boxed Integer arriving here would throw
        // ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.deleteUnrelationedWorkOrderEventsLambda1(repository, (Long) v);
    }
}
