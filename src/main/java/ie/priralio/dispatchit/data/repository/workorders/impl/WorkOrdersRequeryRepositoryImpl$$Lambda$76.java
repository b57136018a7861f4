/*
 * Combines a captured WorkOrderDb with each emitted List by calling the static _lambda$null$19 and
 * returning its result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

import java.util.List;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$76 implements Function {
    /**
     * Set once in the constructor, and a new instance is made on each lambdaFactory$ call, so
     * separate entities never share one instance.
     */
    private final WorkOrderDb workOrderDb;

    private WorkOrdersRequeryRepositoryImpl$$Lambda$76(WorkOrderDb workOrderDb) {
        this.workOrderDb = workOrderDb;
    }

    public static Function lambdaFactory$(WorkOrderDb workOrderDb) {
        return new WorkOrdersRequeryRepositoryImpl$$Lambda$76(workOrderDb);
    }

    public Object apply(Object obj) throws Exception {
        return WorkOrdersRequeryRepositoryImpl._lambda$null$19(this.workOrderDb, (List) obj);
    }
}
