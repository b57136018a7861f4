/*
 * Shared stateless Function that maps each android.util.Pair through
 * WorkOrdersRequeryRepositoryImpl.updateStatusLambda3.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import android.util.Pair;

import io.reactivex.functions.Function;

final class UpdateStatus2Function implements Function
{
    private static final UpdateStatus2Function instance = new UpdateStatus2Function();

    private UpdateStatus2Function()
    {
    }

    public static Function create()
    {
        return instance;
    }

    @Override
    public Object apply(Object v) throws Exception
    {
        // Only the Pair itself is cast; its contents reach the called method as they are.
        return WorkOrdersRequeryRepositoryImpl.updateStatusLambda3((Pair) v);
    }
}
