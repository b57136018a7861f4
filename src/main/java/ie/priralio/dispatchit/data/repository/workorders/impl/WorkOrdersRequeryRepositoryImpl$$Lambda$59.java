/*
 * Binds a repository and an id to the static _lambda$null$50, so that each emitted List becomes
 * that method's result when this RxJava Function is applied.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

import java.util.List;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$59 implements Function {
    private final WorkOrdersRequeryRepositoryImpl repository;
    private final Long id;

    private WorkOrdersRequeryRepositoryImpl$$Lambda$59(WorkOrdersRequeryRepositoryImpl workOrdersRequeryRepositoryImpl, Long id) {
        this.repository = workOrdersRequeryRepositoryImpl;
        this.id = id;
    }

    /**
     * Each call creates a new object, because the repository and id are fixed per instance and are
     * passed unchanged, in that order, on every apply.
     */
    public static Function lambdaFactory$(WorkOrdersRequeryRepositoryImpl workOrdersRequeryRepositoryImpl, Long id) {
        return new WorkOrdersRequeryRepositoryImpl$$Lambda$59(workOrdersRequeryRepositoryImpl, id);
    }

    public Object apply(Object obj) throws Exception {
        return WorkOrdersRequeryRepositoryImpl._lambda$null$50(this.repository, this.id, (List) obj);
    }
}
