/*
 * RxJava function that passes each incoming WorkOrderEvent to the event repository captured at
 * creation and emits the value returned by its create method, so event creation can sit inside a
 * reactive chain.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;

import io.reactivex.functions.Function;

final class CreateWorkOrderEventFunction implements Function {

    private final WorkOrderEventRepository repository;

    private CreateWorkOrderEventFunction(WorkOrderEventRepository eventRepository) {
        repository = eventRepository;
    }

    public static Function create(WorkOrderEventRepository repository) {
        return new CreateWorkOrderEventFunction(repository);
    }

    @Override
    public Object apply(Object o) {
        // Calls the repository directly rather than a static helper; a non-WorkOrderEvent input
        // throws ClassCastException.
        return repository.create((WorkOrderEvent) o);
    }
}
