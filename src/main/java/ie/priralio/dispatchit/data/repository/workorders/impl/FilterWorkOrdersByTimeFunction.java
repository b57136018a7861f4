/*
 * RxJava function mapping each incoming list to the result of
 * WorkOrdersRequeryRepositoryImpl.filterWorkOrdersByTime, using the DateTime fixed at creation as
 * the reference time.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

import java.util.List;

import org.joda.time.DateTime;

final class FilterWorkOrdersByTimeFunction implements Function {

    private final DateTime time;

    private FilterWorkOrdersByTimeFunction(DateTime time) {
        this.time = time;
    }

    public static Function create(DateTime time) {
        return new FilterWorkOrdersByTimeFunction(time);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Time comes first and the list second; a non-List input throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.filterWorkOrdersByTime(time, (List) o);
    }
}
