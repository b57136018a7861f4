/*
 * Shared stateless Function that passes each ReferenceDb item to
 * WorkOrdersRequeryRepositoryImpl.getByReferenceLambda1 and returns that method's result
 * unchanged.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.ReferenceDb;

import io.reactivex.functions.Function;

final class GetByReference1Function implements Function
{
    private static final GetByReference1Function instance = new GetByReference1Function();

    private GetByReference1Function()
    {
    }

    public static Function create()
    {
        return instance;
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        // An item of any other type throws ClassCastException, which RxJava reports as an error.
        return WorkOrdersRequeryRepositoryImpl.getByReferenceLambda1((ReferenceDb) v);
    }
}
