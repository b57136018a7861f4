/*
 * Captures a repository and a long id once, then forwards each Integer item, with both, to
 * WorkOrdersRequeryRepositoryImpl.deleteOnUpdateLambda3 and returns that call's result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

final class DeleteOnUpdate3Function implements Function
{
    private final WorkOrdersRequeryRepositoryImpl repository;
    private final long id;

    private DeleteOnUpdate3Function(final WorkOrdersRequeryRepositoryImpl repository, final long id)
    {
        this.repository = repository;
        this.id = id;
    }

    public static Function create(final WorkOrdersRequeryRepositoryImpl repository, final long id)
    {
        return new DeleteOnUpdate3Function(repository, id);
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        // The raw item must be an Integer; any other type throws ClassCastException, which
        // surfaces as a stream error.
        return WorkOrdersRequeryRepositoryImpl.deleteOnUpdateLambda3(repository, id, (Integer) v);
    }
}
