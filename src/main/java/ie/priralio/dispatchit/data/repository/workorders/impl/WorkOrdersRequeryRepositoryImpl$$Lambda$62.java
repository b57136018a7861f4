/*
 * Adapts the static _lambda$null$48 to RxJava's Consumer by passing each emitted value on as an
 * Integer.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Consumer;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$62 implements Consumer {
    /**
     * Holds no state, so every lambdaFactory$ call returns this one shared instance.
     */
    private static final WorkOrdersRequeryRepositoryImpl$$Lambda$62 instance = new WorkOrdersRequeryRepositoryImpl$$Lambda$62();

    private WorkOrdersRequeryRepositoryImpl$$Lambda$62() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        WorkOrdersRequeryRepositoryImpl._lambda$null$48((Integer) obj);
    }
}
