/*
 * RxJava function that maps each WorkOrderDb to the result of the static
 * WorkOrdersRequeryRepositoryImpl.mapWorkOrderDb.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.functions.Function;

final class MapWorkOrderDbFunction implements Function {

    /**
     * No fields, so one instance built at class load serves every create() call.
     */
    private final static MapWorkOrderDbFunction instance = new MapWorkOrderDbFunction();

    private MapWorkOrderDbFunction() {

    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // A non-WorkOrderDb input throws ClassCastException.
        return WorkOrdersRequeryRepositoryImpl.mapWorkOrderDb(((WorkOrderDb) o));
    }

}
