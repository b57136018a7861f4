/*
 * Holds one WorkOrderDb fixed at creation and passes it with each Integer item to
 * WorkOrdersRequeryRepositoryImpl.deleteOnUpdateLambda4, returning that call's result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class DeleteOnUpdate4Function implements Function
{
    private final WorkOrderDb db;

    private DeleteOnUpdate4Function(final WorkOrderDb db)
    {
        this.db = db;
    }

    public static Function create(final WorkOrderDb db)
    {
        return new DeleteOnUpdate4Function(db);
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        // Each item must be an Integer, or the cast throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.deleteOnUpdateLambda4(db, (Integer) v);
    }
}
