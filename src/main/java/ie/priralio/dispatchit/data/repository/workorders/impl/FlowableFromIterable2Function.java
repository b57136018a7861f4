/*
 * Turns each List item into a Flowable over its elements, emitted in the list's order and followed
 * by completion.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

final class FlowableFromIterable2Function implements Function
{
    private static final FlowableFromIterable2Function instance = new FlowableFromIterable2Function();

    private FlowableFromIterable2Function()
    {
    }

    public static Function create()
    {
        return instance;
    }

    @Override
    public Object apply(Object v)
    {
        // A list with no elements yields a Flowable that only completes.
        return Flowable.fromIterable((List) v);
    }
}
