/*
 * RxJava consumer that, for each Integer it receives, calls
 * WorkOrdersRequeryRepositoryImpl.deleteOnUpdate with the long id fixed at creation; it produces
 * no value.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import io.reactivex.functions.Consumer;

final class DeleteOnUpdateConsumer implements Consumer {

    private final long id;

    private DeleteOnUpdateConsumer(long current) {
        id = current;
    }

    public static Consumer create(long current) {
        return new DeleteOnUpdateConsumer(current);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The fixed id goes first and the received Integer second; any other input type throws
        // ClassCastException.
        WorkOrdersRequeryRepositoryImpl.deleteOnUpdate(id, (Integer) o);
    }
}
