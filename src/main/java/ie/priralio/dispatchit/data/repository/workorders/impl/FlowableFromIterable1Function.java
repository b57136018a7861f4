/*
 * Maps each List item to a Flowable that emits the list's elements in iteration order and then
 * completes.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

final class FlowableFromIterable1Function implements Function
{
    private static final FlowableFromIterable1Function instance = new FlowableFromIterable1Function();

    private FlowableFromIterable1Function()
    {
    }

    public static Function create()
    {
        return instance;
    }

    @Override
    public Object apply(Object v)
    {
        // An empty list gives a Flowable that completes at once without emitting anything.
        return Flowable.fromIterable((List) v);
    }
}
