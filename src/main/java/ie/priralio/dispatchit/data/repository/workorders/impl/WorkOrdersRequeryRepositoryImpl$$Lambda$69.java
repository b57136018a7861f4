/*
 * Pairs a captured List with each emitted Integer, passes both to the static _lambda$null$42 and
 * returns its result.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Function;

import java.util.List;

final /* synthetic */ class WorkOrdersRequeryRepositoryImpl$$Lambda$69 implements Function {
    private final List list;

    private WorkOrdersRequeryRepositoryImpl$$Lambda$69(List list) {
        this.list = list;
    }

    /**
     * Builds a new instance on each call, so every instance keeps its own list.
     */
    public static Function lambdaFactory$(List list) {
        return new WorkOrdersRequeryRepositoryImpl$$Lambda$69(list);
    }

    public Object apply(Object obj) throws Exception {
        return WorkOrdersRequeryRepositoryImpl._lambda$null$42(this.list, (Integer) obj);
    }
}
