/*
 * Binds the repository at creation and decides, through
 * WorkOrdersRequeryRepositoryImpl.updateStatusLambda2, whether each android.util.Pair item passes.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import android.util.Pair;

import io.reactivex.functions.Predicate;

final class UpdateStatus1Predicate implements Predicate
{
    private final WorkOrdersRequeryRepositoryImpl repository;

    private UpdateStatus1Predicate(final WorkOrdersRequeryRepositoryImpl repository)
    {
        this.repository = repository;
    }

    public static Predicate create(final WorkOrdersRequeryRepositoryImpl repository)
    {
        return new UpdateStatus1Predicate(repository);
    }

    @Override
    public boolean test(Object v) throws Exception
    {
        // The Pair is passed on unchecked, so its first and second values must match what
        // updateStatusLambda2 expects.
        return WorkOrdersRequeryRepositoryImpl.updateStatusLambda2(repository, (Pair) v);
    }
}
