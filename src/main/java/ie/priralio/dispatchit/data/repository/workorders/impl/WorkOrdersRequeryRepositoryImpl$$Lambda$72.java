/*
 * Acts as a Consumer that calls the static _lambda$null$34 with a captured long id and each
 * emitted Integer.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Consumer;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$72 implements Consumer {
    /**
     * Kept as a primitive long that is fixed at creation, so each lambdaFactory$ call yields a new
     * instance.
     */
    private final long id;

    private WorkOrdersRequeryRepositoryImpl$$Lambda$72(long id) {
        this.id = id;
    }

    public static Consumer lambdaFactory$(long id) {
        return new WorkOrdersRequeryRepositoryImpl$$Lambda$72(id);
    }

    public void accept(Object obj) throws Exception {
        WorkOrdersRequeryRepositoryImpl._lambda$null$34(this.id, (Integer) obj);
    }
}
