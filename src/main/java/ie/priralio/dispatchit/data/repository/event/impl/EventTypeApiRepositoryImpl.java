/*
 * Network-backed event type repository that keeps a second EventTypeRepository in step with the
 * API. getEventTypes fetches both lists together, diffs them with a comparator from
 * ComparatorFactory, writes creations, updates and deletions to the local repository one after
 * another, then re-reads the local lists, so callers see stored data rather than raw API data.
 */
package ie.priralio.dispatchit.data.repository.event.impl;

import ie.priralio.dispatchit.data.api.eventtype.EventTypeApi;
import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.comparator.ComparatorFactory;
import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.NoSuchElementException;

public class EventTypeApiRepositoryImpl implements EventTypeRepository{

    private EventTypeApi eventTypeApi;
    /**
     * Local store that receives the diff and supplies the final result; it must not be this same
     * instance, because getEventTypes calls it while building the chain and would recurse into
     * itself.
     */
    private EventTypeRepository realmEventTypeRepository;

    public EventTypeApiRepositoryImpl(EventTypeApi eventTypeApi,
                                      EventTypeRepository realmEventTypeRepository) {
        this.eventTypeApi = eventTypeApi;
        this.realmEventTypeRepository = realmEventTypeRepository;
    }

    // Compares API event types with the local store, applies created/updated/deleted
    // changes locally in sequence, then emits the local event types.
    @Override
    public Flowable<List<EventType>> getEventTypes(long companyId) {
        // zip pairs the first API list with the first local list; if either source emits more
        // lists, later ones pair by position, and the zipped stream ends when either source
        // completes.
        return Flowable.zip(eventTypeApi.getEvents(companyId),
                realmEventTypeRepository.getEventTypes(companyId),
                (apiEventTypes, realmEventTypes) -> {
                    return ComparatorFactory.create(EventType.class)
                            .compare(apiEventTypes, realmEventTypes);
                })
                .flatMap(compareResult -> {
                    // Each step is deferred so its write is only subscribed after the previous
                    // step emits; an empty list skips its write by emitting the compare result,
                    // which keeps the chain moving. For example, 2 created, 0 updated and 1
                    // deleted runs create, passes through update, then runs delete.
                    return Flowable.<Object>defer(() ->
                        compareResult.getCreated().size() > 0 ? realmEventTypeRepository.create(compareResult.getCreated()) : Flowable.just(compareResult))
                            .flatMap(a -> Flowable.<Object>defer(() -> compareResult.getUpdated().size() > 0 ? realmEventTypeRepository.update(compareResult.getUpdated()) : Flowable.just(compareResult)))
                            .flatMap(a -> Flowable.<Object>defer(() -> compareResult.getDeleted().size() > 0 ? realmEventTypeRepository.delete(compareResult.getDeleted()) : Flowable.just(compareResult)));
                })
                .flatMap(a -> realmEventTypeRepository.getEventTypes(companyId));
    }

    @Override
    public Flowable<List<EventType>> getEventTypes(long companyId, long workOrderId) {
        return null;
    }

    @Override
    public Flowable<List<EventType>> getEventTypes(long companyId, long[] workOrderEvents, long previous) {
        return null;
    }

    @Override
    public Flowable<List<EventType>> create(List<EventType> created) {
        return null;
    }

    @Override
    public Flowable<List<EventType>> update(List<EventType> updated) {
        return null;
    }

    @Override
    public Flowable<List<EventType>> delete(List<EventType> deleted) {
        return null;
    }

    @Override
    public Flowable<List<EventType>> getSystemEventTypes(long companyId) {
        return null;
    }

    @Override
    public Maybe<EventType> getCompleteEvent(long companyId) throws NoSuchElementException {
        return null;
    }

    @Override
    public Maybe<EventType> getViewEvent(long companyId) throws NoSuchElementException {
        return null;
    }

    @Override
    public Maybe<EventType> getReceiveEvent(long companyId) throws NoSuchElementException {
        return null;
    }

    @Override
    public Flowable<List<EventType>> getOtherEventTypes(long companyId) {
        return null;
    }

    @Override
    public Flowable<EventType> getEventType(long id) {
        return null;
    }

    @Override
    public Single<Boolean> isFinished(long id) {
        return null;
    }
}
