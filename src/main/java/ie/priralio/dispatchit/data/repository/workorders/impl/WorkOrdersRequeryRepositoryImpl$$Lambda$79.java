/*
 * Applies the static _lambda$null$13 to a captured WorkOrderDb and each emitted StatusDb and
 * returns its result, acting as an RxJava Function.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.StatusDb;
import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$79 implements Function {
    /**
     * Fixed when lambdaFactory$ runs, so every StatusDb passed to apply is paired with this same
     * entity.
     */
    private final WorkOrderDb workOrderDb;

    private WorkOrdersRequeryRepositoryImpl$$Lambda$79(WorkOrderDb workOrderDb) {
        this.workOrderDb = workOrderDb;
    }

    public static Function lambdaFactory$(WorkOrderDb workOrderDb) {
        return new WorkOrdersRequeryRepositoryImpl$$Lambda$79(workOrderDb);
    }

    public Object apply(Object obj) throws Exception {
        return WorkOrdersRequeryRepositoryImpl._lambda$null$13(this.workOrderDb, (StatusDb) obj);
    }
}
