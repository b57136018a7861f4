/*
 * RxJava function that passes each incoming list, plus the repository captured at creation, to the
 * static WorkOrdersRequeryRepositoryImpl.finishWorkOrdersDelete and emits its result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

import java.util.List;

final class FinishWorkOrdersDeleteFunction implements Function {

    private final WorkOrdersRequeryRepositoryImpl impl;

    private FinishWorkOrdersDeleteFunction(WorkOrdersRequeryRepositoryImpl implementation) {
        impl = implementation;
    }

    public static Function create(WorkOrdersRequeryRepositoryImpl implementation) {
        return new FinishWorkOrdersDeleteFunction(implementation);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Takes a whole List rather than a single entity; a non-List input throws
        // ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.finishWorkOrdersDelete(impl, (List) o);
    }
}
