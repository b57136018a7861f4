/*
 * Adapts WorkOrdersRequeryRepositoryImpl.appendCreatedWorkOrders into an RxJava function that
 * pairs a list captured at creation with each list the stream emits.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

import java.util.List;

final class AppendCreatedWorkOrdersFunction implements Function {

    private final List list;

    private AppendCreatedWorkOrdersFunction(List currentList) {
        list = currentList;
    }

    public static Function create(List currentList) {
        return new AppendCreatedWorkOrdersFunction(currentList);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The captured list is passed first and the incoming one second; a non-List input throws
        // ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.appendCreatedWorkOrders(list, (List) o);
    }
}
