/*
 * RxJava function that combines a list captured at creation with each incoming list by passing
 * both to WorkOrdersRequeryRepositoryImpl.removeWorkOrdersFrom.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

import java.util.List;

final class RemoveWorkOrdersFromListFunction implements Function {

    /**
     * Stored by reference without copying, so changes the caller makes to it later are visible in
     * apply.
     */
    private final List list;

    private RemoveWorkOrdersFromListFunction(List current) {
        list = current;
    }

    public static Function create(List current) {
        return new RemoveWorkOrdersFromListFunction(current);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The captured list goes first; a non-List input throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.removeWorkOrdersFrom(list, (List) o);
    }
}
