/*
 * Passes a captured API-model WorkOrder, together with each emitted WorkOrderDb, to the static
 * _lambda$null$17 and returns its result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$78 implements Function {
    /**
     * Fixed at creation, so apply always passes this workOrder first and the incoming WorkOrderDb
     * second.
     */
    private final WorkOrder workOrder;

    private WorkOrdersRequeryRepositoryImpl$$Lambda$78(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    public static Function lambdaFactory$(WorkOrder workOrder) {
        return new WorkOrdersRequeryRepositoryImpl$$Lambda$78(workOrder);
    }

    public Object apply(Object obj) throws Exception {
        return WorkOrdersRequeryRepositoryImpl._lambda$null$17(this.workOrder, (WorkOrderDb) obj);
    }
}
