/*
 * Reads and writes company-scoped event types in a requery reactive store, converting between
 * `EventTypeDb` rows and `EventType` models through `DataMapperFactory` in both directions. Every
 * public method wraps a store query or write in an RxJava stream. List results are gathered with
 * `toList()` and emitted once. The two private query builders return unexecuted filter chains.
 * Callers append further `and(...)` conditions to them before `get()` runs the query.
 */
package ie.priralio.dispatchit.data.repository.event.impl;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.exception.CompleteEventTypeNotFoundException;
import ie.priralio.dispatchit.data.exception.SystemEventTypeNotFoundException;
import ie.priralio.dispatchit.data.mapper.DataMapperFactory;
import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;
import ie.priralio.dispatchit.data.requery.RequeryConstants;
import ie.priralio.dispatchit.data.requery.event.EventTypeDb;
import ie.priralio.dispatchit.data.requery.workorder.StatusDb;
import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;
import ie.priralio.dispatchit.data.requery.workorder.Workorder_eventtype_junction;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.requery.Persistable;
import io.requery.query.WhereAndOr;
import io.requery.reactivex.ReactiveEntityStore;
import io.requery.reactivex.ReactiveResult;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import timber.log.Timber;

public class EventTypeRequeryRepositoryImpl implements EventTypeRepository {

    /**
     * Single store shared by every query and write in this class. Nothing here opens or ends
     * transactions, so each insert, update or delete is sent to the store on its own.
     */
    private final ReactiveEntityStore<Persistable> data;

    public EventTypeRequeryRepositoryImpl(ReactiveEntityStore<Persistable> data) {
        this.data = data;
    }

    @Override
    public Flowable<List<EventType>> getEventTypes(long companyId) {
        // Maps each matching row to a model and collects the rows into one list. The list is
        // emitted after the query completes, and a company without event types yields an empty
        // list rather than no emission.
        return data
                .select(EventTypeDb.class)
                .where(EventTypeDb.COMPANY_ID.eq(companyId))
                .get()
                .flowable()
                .map((Object o) -> {
                    EventTypeDb eventTypeDb = (EventTypeDb) o;
                    return DataMapperFactory.create(eventTypeDb).to(eventTypeDb);
                })
                .toList().toFlowable();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Flowable<List<EventType>> getEventTypes(long companyId, long workOrderId) {
        // Filters through the junction table, so only event types linked to the given work order
        // are returned, and only those that also belong to the company.
        return data
                .select(EventTypeDb.class)
                // Join its junction ...
                .join(Workorder_eventtype_junction.class)
                .on(EventTypeDb.ID.equal(Workorder_eventtype_junction.EVENT_TYPE_DB_ID))
                // ... and the WorkOrderDb ...
                .join(WorkOrderDb.class)
                .on(Workorder_eventtype_junction.WORK_ORDER_DB_ID.equal(WorkOrderDb.ID))
                .where(EventTypeDb.COMPANY_ID.eq(companyId)
                        .and(WorkOrderDb.ID.eq(workOrderId)))
                .get()
                .flowable()
                .map((Object o) -> {
                    EventTypeDb eventTypeDb = (EventTypeDb) o;
                    return DataMapperFactory.create(eventTypeDb).to(eventTypeDb);
                })
                .toList().toFlowable();
    }

    @Override
    public Flowable<List<EventType>> getEventTypes(long companyId, long[] ids, long workOrderId) {
        // Boxes the primitive ids into a `List<Long>` because `in(...)` takes a collection; the
        // result is limited to those ids within the company.
        List<Long> idsList = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            idsList.add(ids[i]);
        }
        return data
                .select(EventTypeDb.class)
                .where(EventTypeDb.COMPANY_ID.eq(companyId)
                        .and(EventTypeDb.ID.in(idsList)))
                .get()
                .flowable()
                .map(eventTypeDb -> {
                    return DataMapperFactory.create(eventTypeDb).to(eventTypeDb);
                })
                .toList().toFlowable();
    }

    @Override
    public Flowable<List<EventType>> create(List<EventType> eventTypes) {
        Timber.d("EventType create called");
        // Each model is copied into a new row, inserted, optionally linked to its status, then
        // mapped back. Because `flatMapSingle` merges concurrently, the order of the emitted list
        // is not guaranteed to match the input order.
        return Flowable.fromIterable(eventTypes)
                .map((EventType eventType) -> {
                    Timber.d("EventType " + eventType.getCode() + " created");
                    EventTypeDb eventTypeDb = new EventTypeDb();
                    DataMapperFactory.create(eventType).applyToDb(eventType, eventTypeDb);
                    return eventTypeDb;
                })
                .flatMapSingle(data::insert)
                // If a remote status is set, link the stored status to the event type
                .flatMapSingle((Object o) -> {
                    EventTypeDb eventTypeDb = (EventTypeDb) o;
                    // The status is linked only when `getRemoteStatusId()` differs from `NO_ID`.
                    // With remote status id 42, `StatusDb` 42 is loaded, set on the row and the
                    // row is updated. If no status 42 exists, `toSingle()` fails with
                    // `NoSuchElementException` and the whole create stream errors, after earlier
                    // rows were already inserted.
                    return Single.defer(() -> {
                        if (eventTypeDb.getRemoteStatusId() != RequeryConstants.NO_ID) {
                            return data.findByKey(StatusDb.class, eventTypeDb.getRemoteStatusId())
                                    .toSingle()
                                    .map(statusDb -> {
                                        eventTypeDb.setStatus(statusDb);
                                        return eventTypeDb;
                                    })
                                    .flatMap(data::update);
                        } else {
                            return Single.just(eventTypeDb);
                        }
                    });
                })
                .map(eventTypeDb -> {
                    Timber.d("EventType " + eventTypeDb.getCode() + " created");
                    return DataMapperFactory.create(eventTypeDb).to(eventTypeDb);
                })
                .toList()
                .toFlowable();
    }

    @Override
    public Flowable<List<EventType>> update(List<EventType> eventTypes) {
        // Models whose id has no stored row make `findByKey` complete empty and are silently
        // skipped. The returned list can therefore be shorter than the input.
        return Flowable.fromIterable(eventTypes)
                .flatMapMaybe((EventType eventType) ->
                        data.findByKey(EventTypeDb.class, eventType.getId())
                                .map(eventTypeDb -> {
                                    DataMapperFactory.create(eventTypeDb).applyToDb(eventType, eventTypeDb);
                                    return eventTypeDb;
                                })
                )
                .flatMap((EventTypeDb object) ->
                        data.update(object).toFlowable()
                )
                .map((EventTypeDb object) ->
                        DataMapperFactory.create(object).to(object)
                )
                .toList()
                .toFlowable();
    }

    @Override
    public Flowable<List<EventType>> delete(List<EventType> eventTypes) {
        // Missing rows are skipped as in update. Once all deletes finish, the caller's original
        // list is re-emitted unchanged, whether or not every item was found.
        return Flowable.fromIterable(eventTypes)
                .flatMapMaybe((EventType eventType) -> data.findByKey(EventTypeDb.class, eventType.getId()))
                .flatMap((EventTypeDb eventTypeDb) -> data.delete(eventTypeDb).toFlowable())
                .toList()
                .flatMapPublisher(ignored -> Flowable.just(eventTypes));
    }

    @Override
    public Flowable<List<EventType>> getSystemEventTypes(long companyId) {
        return getSystemEvents(companyId)
                .get()
                .flowable()
                .map((Object o) -> {
                    EventTypeDb eventTypeDb = (EventTypeDb) o;
                    return DataMapperFactory.create(eventTypeDb).to(eventTypeDb);
                })
                .toList().toFlowable();
    }

    /**
     * Must return not deleted event which is completed
     *
     * @throws NoSuchElementException
     */
    @Override
    public Maybe<EventType> getCompleteEvent(long companyId) throws NoSuchElementException {
        // If the query finds nothing, `defaultIfEmpty` substitutes a blank `EventTypeDb`, and the
        // next step treats an id of `NO_ID` as that placeholder. Callers therefore get
        // `CompleteEventTypeNotFoundException` as an error instead of an empty `Maybe`. Matching
        // is on the status's `COMPLETE` flag, not its code.
        return getNonDeletedEvents(companyId)
                .and(StatusDb.COMPLETE.eq(true))
                .get()
                .maybe()
                .defaultIfEmpty(new EventTypeDb())
                .map((Object o) -> {
                    EventTypeDb eventTypeDb = (EventTypeDb) o;
                    if (eventTypeDb.getId() == RequeryConstants.NO_ID) {
                        throw new CompleteEventTypeNotFoundException();
                    }
                    return eventTypeDb;
                })
                .map(eventTypeDb -> {
                    return DataMapperFactory.create(eventTypeDb).to(eventTypeDb);
                });
    }

    @Override
    public Maybe<EventType> getViewEvent(long companyId) throws NoSuchElementException {
        // Looks up the system event type whose code is exactly "view". A miss is turned into
        // `SystemEventTypeNotFoundException` through the same placeholder check used in
        // `getCompleteEvent`.
        return getSystemEvents(companyId)
                .and(EventTypeDb.CODE.eq("view"))
                .get()
                .maybe()
                .defaultIfEmpty(new EventTypeDb())
                .map((Object o) -> {
                    EventTypeDb eventTypeDb = (EventTypeDb) o;
                    if (eventTypeDb.getId() == RequeryConstants.NO_ID) {
                        throw new SystemEventTypeNotFoundException("view");
                    }
                    return eventTypeDb;
                })
                .map(eventTypeDb -> {
                    return DataMapperFactory.create(eventTypeDb).to(eventTypeDb);
                });
    }

    @Override
    public Maybe<EventType> getReceiveEvent(long companyId) throws NoSuchElementException {
        // Same placeholder-and-throw pattern as `getViewEvent`, for the system event type coded
        // "received".
        return getSystemEvents(companyId)
                .and(EventTypeDb.CODE.eq("received"))
                .get()
                .maybe()
                .defaultIfEmpty(new EventTypeDb())
                .map((Object o) -> {
                    EventTypeDb eventTypeDb = (EventTypeDb) o;
                    if (eventTypeDb.getId() == RequeryConstants.NO_ID) {
                        throw new SystemEventTypeNotFoundException("received");
                    }
                    return eventTypeDb;
                })
                .map(eventTypeDb -> {
                    return DataMapperFactory.create(eventTypeDb).to(eventTypeDb);
                });
    }

    /**
     * Get nondeleted event types, which are not system ones and whose Status code is not "complete".
     *
     * @param companyId ID of a Company, which owns these events
     */
    @Override
    public Flowable<List<EventType>> getOtherEventTypes(long companyId) {
        // The completed exclusion here compares the status code with the string "complete".
        // `getCompleteEvent` uses the `COMPLETE` flag instead, so a status flagged complete under
        // another code is still listed here.
        return getNonDeletedEvents(companyId)
                .and(EventTypeDb.SYSTEM.eq(false))
                .and(StatusDb.CODE.notEqual("complete"))
                .get()
                .flowable()
                .map((Object o) -> {
                    EventTypeDb eventTypeDb = (EventTypeDb) o;
                    return DataMapperFactory.create(eventTypeDb).to(eventTypeDb);
                })
                .toList().toFlowable();
    }

    @Override
    public Flowable<EventType> getEventType(long eventTypeId) {
        // Emits one mapped event type, or completes without emitting when no row has that id.
        return data.findByKey(EventTypeDb.class, eventTypeId)
                .map(eventTypeDb -> DataMapperFactory
                        .create(eventTypeDb)
                        .to(eventTypeDb))
                .toFlowable();
    }

    /**
     * Checks if the company has non-deleted event types with one of the statuses COMPLETE or CANCELED.
     */
    @Override
    public Single<Boolean> isFinished(long companyId) {
        // Loads every matching row into a list only to test its size. The result is true when at
        // least one event type has a non-deleted status flagged complete or canceled, and false
        // for none.
        return getNonDeletedEvents(companyId)
                .and(StatusDb.COMPLETE.eq(true).or(StatusDb.CANCELED.eq(true)))
                .get()
                .flowable()
                .toList()
                .map((List o) -> {
                    // The raw `List` from `toList()` is cast back to its element type. Only
                    // `size()` is used, so the elements are never touched.
                    List<EventTypeDb> eventTypeDbs = (List<EventTypeDb>) o;
                    return eventTypeDbs.size() > 0;
                });
    }

    ////////////////////////////////////////////////////////////////
    //////////////////////// QUERYING //////////////////////////////

    private WhereAndOr<ReactiveResult<EventTypeDb>> getSystemEvents(long companyId) {
        // Returns an unexecuted query, so callers can add conditions with `and(...)` before
        // `get()`. Restricted to the company's event types flagged as system.
        return data
                .select(EventTypeDb.class)
                .where(EventTypeDb.COMPANY_ID.eq(companyId))
                .and(EventTypeDb.SYSTEM.eq(true));
    }

    private WhereAndOr<ReactiveResult<EventTypeDb>> getNonDeletedEvents(long companyId) {
        // Deletion is judged only by the joined status's `DELETED_AT_TIMESTAMP`, where 0 means not
        // deleted. No deletion field on the event type itself is checked, and an event type
        // reaches the results only through a matching `StatusDb` row.
        return data
                .select(EventTypeDb.class)
                // Join its Status
                .join(StatusDb.class)
                .on(EventTypeDb.STATUS_ID.eq(StatusDb.ID))
                .where(EventTypeDb.COMPANY_ID.eq(companyId))
                // Only statuses that are not deleted
                .and(StatusDb.DELETED_AT_TIMESTAMP.eq(0L));
    }
}
