/*
 * RxJava function that turns each received Throwable into the result of
 * WorkOrdersRequeryRepositoryImpl.logCreateWorkOrdersError, given the list captured at creation.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

import java.util.List;

final class LogCreateWorkOrdersErrorFunction implements Function {

    private final List list;

    private LogCreateWorkOrdersErrorFunction(List currentList) {
        list = currentList;
    }

    public static Function create(List currentList) {
        return new LogCreateWorkOrdersErrorFunction(currentList);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Only Throwable input is accepted; any other type throws ClassCastException before the
        // helper runs.
        return WorkOrdersRequeryRepositoryImpl.logCreateWorkOrdersError(list, (Throwable) o);
    }
}
