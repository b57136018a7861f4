/*
 * Keeps one repository reference and sends each Long item, with it, to
 * WorkOrdersRequeryRepositoryImpl.deleteUnrelationedWorkOrderEventsLambda2, returning that call's
 * result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

final class DeleteUnrelationedWorkOrderEvents2Function implements Function
{
    private final WorkOrdersRequeryRepositoryImpl repository;

    private DeleteUnrelationedWorkOrderEvents2Function(final WorkOrdersRequeryRepositoryImpl repository)
    {
        this.repository = repository;
    }

    public static Function create(final WorkOrdersRequeryRepositoryImpl repository)
    {
        return new DeleteUnrelationedWorkOrderEvents2Function(repository);
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        // The cast is to Long, so an Integer item fails with ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.deleteUnrelationedWorkOrderEventsLambda2(repository, (Long) v);
    }
}
