/*
 * Routes each emitted WorkOrderDb to deleteOnUpdate on a captured WorkOrdersRequeryRepositoryImpl
 * and returns whatever that method returns.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$77 implements Function {
    /**
     * deleteOnUpdate is called on an instance rather than statically, so the repository must be
     * captured and kept for the life of this object.
     */
    private final WorkOrdersRequeryRepositoryImpl repository;

    private WorkOrdersRequeryRepositoryImpl$$Lambda$77(WorkOrdersRequeryRepositoryImpl workOrdersRequeryRepositoryImpl) {
        this.repository = workOrdersRequeryRepositoryImpl;
    }

    public static Function lambdaFactory$(WorkOrdersRequeryRepositoryImpl workOrdersRequeryRepositoryImpl) {
        return new WorkOrdersRequeryRepositoryImpl$$Lambda$77(workOrdersRequeryRepositoryImpl);
    }

    public Object apply(Object obj) {
        return this.repository.deleteOnUpdate((WorkOrderDb) obj);
    }
}
