/*
 * Contract for reading and changing event types, mostly as RxJava Flowables of lists keyed by
 * company id. Lookups of single special events return Maybe, so an absent event can complete
 * empty, and the finished check by id returns a Single.
 */
package ie.priralio.dispatchit.data.repository.event;

import ie.priralio.dispatchit.data.api.model.event.EventType;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.NoSuchElementException;

public interface EventTypeRepository {
    Flowable<List<EventType>> getEventTypes(long companyId);
    Flowable<List<EventType>> getEventTypes(long companyId, long workOrderId);
    Flowable<List<EventType>> getEventTypes(long companyId, long[] workOrderEvents, long previous);
    Flowable<List<EventType>> create(List<EventType> eventTypes);
    Flowable<List<EventType>> update(List<EventType> eventTypes);
    Flowable<List<EventType>> delete(List<EventType> eventTypes);
    Flowable<List<EventType>> getSystemEventTypes(long companyId);
    /**
     * NoSuchElementException is unchecked, so these throws clauses do not force callers to catch
     * it.
     */
    Maybe<EventType> getCompleteEvent(long companyId) throws NoSuchElementException;
    Maybe<EventType> getViewEvent(long companyId) throws NoSuchElementException;
    Maybe<EventType> getReceiveEvent(long companyId) throws NoSuchElementException;
    Flowable<List<EventType>> getOtherEventTypes(long companyId);
    Flowable<EventType> getEventType(long id);

    Single<Boolean> isFinished(long id);
}
