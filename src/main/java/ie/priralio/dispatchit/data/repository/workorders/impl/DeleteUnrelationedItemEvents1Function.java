/*
 * Binds the repository once and forwards each Long item to
 * WorkOrdersRequeryRepositoryImpl.deleteUnrelationedItemEventsLambda1, so that static method
 * receives this repository instance.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

final class DeleteUnrelationedItemEvents1Function implements Function
{
    private final WorkOrdersRequeryRepositoryImpl repository;

    private DeleteUnrelationedItemEvents1Function(final WorkOrdersRequeryRepositoryImpl repository)
    {
        this.repository = repository;
    }

    public static Function create(final WorkOrdersRequeryRepositoryImpl repository)
    {
        return new DeleteUnrelationedItemEvents1Function(repository);
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        // Items are cast to Long, not Integer; a boxed Integer arriving here would throw
        // ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.deleteUnrelationedItemEventsLambda1(repository, (Long) v);
    }
}
