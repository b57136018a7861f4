/*
 * Carries two DateTime values into the static _lambda$getAllWorkOrders$5, which receives them
 * together with each emitted List when this Function is applied.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

import java.util.List;

import org.joda.time.DateTime;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$6 implements Function {
    private final DateTime dateTime;
    private final DateTime dateTime2;

    private WorkOrdersRequeryRepositoryImpl$$Lambda$6(DateTime dateTime, DateTime dateTime2) {
        this.dateTime = dateTime;
        this.dateTime2 = dateTime2;
    }

    public static Function lambdaFactory$(DateTime dateTime, DateTime dateTime2) {
        return new WorkOrdersRequeryRepositoryImpl$$Lambda$6(dateTime, dateTime2);
    }

    public Object apply(Object obj) throws Exception {
        // The captured values are passed in the order they were given to lambdaFactory$, so
        // swapping the factory arguments swaps them in this call.
        return WorkOrdersRequeryRepositoryImpl._lambda$getAllWorkOrders$5(this.dateTime, this.dateTime2, (List) obj);
    }
}
