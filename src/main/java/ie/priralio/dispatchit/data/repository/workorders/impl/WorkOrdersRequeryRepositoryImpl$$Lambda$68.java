/*
 * Adapts the static _lambda$null$41 to RxJava's Consumer by passing each emitted value on as an
 * Integer.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Consumer;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$68 implements Consumer {
    /**
     * Holds no state, so every lambdaFactory$ call returns this one shared instance.
     */
    private static final WorkOrdersRequeryRepositoryImpl$$Lambda$68 instance = new WorkOrdersRequeryRepositoryImpl$$Lambda$68();

    private WorkOrdersRequeryRepositoryImpl$$Lambda$68() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        WorkOrdersRequeryRepositoryImpl._lambda$null$41((Integer) obj);
    }
}
