/*
 * RxJava function that forwards each incoming list, plus the repository captured at creation, to
 * the static WorkOrdersRequeryRepositoryImpl.removeWorkOrders and emits its result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

import java.util.List;

final class RemoveWorkOrdersFunction implements Function {

    private final WorkOrdersRequeryRepositoryImpl impl;

    private RemoveWorkOrdersFunction(WorkOrdersRequeryRepositoryImpl implementation) {
        impl = implementation;
    }

    public static Function create(WorkOrdersRequeryRepositoryImpl implementation) {
        return new RemoveWorkOrdersFunction(implementation);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Works on a whole List per emission; a non-List input throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.removeWorkOrders(impl, (List) o);
    }
}
