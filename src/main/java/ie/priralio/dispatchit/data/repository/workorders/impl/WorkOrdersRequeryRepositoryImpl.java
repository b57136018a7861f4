/*
 * Keeps work orders in a local Requery store and converts between WorkOrderDb rows and API
 * WorkOrder models through DataMapperFactory. Reads select rows by day timestamp, id list or
 * reference text, map them, and in the date queries sort them by order. Creation inserts rows,
 * links each to its StatusDb by remote status id, and then records a receive WorkOrderEvent for
 * qualifying work orders through the event repository. Updates and deletes first clear a row's
 * child records with deleteOnUpdate, then sweep item and work order events, together with their
 * SyncDb rows, whose item or work order no longer exists. updateStatus copies an event type's
 * status onto a work order when canUpdateStatus allows it, and all of this runs as RxJava streams
 * over the one shared entity store.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import android.util.Pair;

import ie.priralio.dispatchit.data.Constants;
import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.mapper.DataMapperFactory;
import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.data.requery.RequeryConstants;
import ie.priralio.dispatchit.data.requery.event.EventTypeDb;
import ie.priralio.dispatchit.data.requery.event.ItemEventDb;
import ie.priralio.dispatchit.data.requery.event.SyncDb;
import ie.priralio.dispatchit.data.requery.event.WorkOrderEventDb;
import ie.priralio.dispatchit.data.requery.workorder.AddressDb;
import ie.priralio.dispatchit.data.requery.workorder.ItemDb;
import ie.priralio.dispatchit.data.requery.workorder.ReferenceDb;
import ie.priralio.dispatchit.data.requery.workorder.StatusDb;
import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;
import ie.priralio.dispatchit.data.requery.workorder.Workorder_eventtype_junction;
import ie.priralio.dispatchit.data.util.DateTimeUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.requery.Persistable;
import io.requery.query.Tuple;
import io.requery.reactivex.ReactiveEntityStore;

import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Every query goes through the entity store passed in; the other three repositories supply the
 * receive event type, the company id and event persistence.
 */
public class WorkOrdersRequeryRepositoryImpl implements WorkOrdersRepository {

    private final ReactiveEntityStore<Persistable> data;
    private final EventTypeRepository eventTypeRepository;
    private final CacheRepository cacheRepository;
    /**
     * Used only by createWorkOrders, to persist the receive events built for newly saved work
     * orders.
     */
    private final WorkOrderEventRepository requeryWorkOrderEventRepository;


    public WorkOrdersRequeryRepositoryImpl(final ReactiveEntityStore<Persistable> data,
                                           final EventTypeRepository reQueryEventTypeRepository,
                                           final CacheRepository cacheRepository,
                                           final WorkOrderEventRepository reQueryWorkOrderEventRepository) {
        this.data = data;
        this.eventTypeRepository = reQueryEventTypeRepository;
        this.cacheRepository = cacheRepository;
        this.requeryWorkOrderEventRepository = reQueryWorkOrderEventRepository;
    }

    /**
     * returns data from db ordered by "order" ASC.
     */

    @Override
    public Flowable<List<WorkOrder>> getWorkOrders(final DateTime date) {


        // Stored timestamps are compared against midnight of the given date, so a date at 14:30
        // matches rows whose TIMESTAMP equals that day's start-of-day millis; rows are mapped,
        // sorted in memory, and emitted once as a single list.
        return data.select(WorkOrderDb.class)
                .where(WorkOrderDb.TIMESTAMP.eq(date.withTimeAtStartOfDay().getMillis()))
                .get()
                .flowable()
                .map(workOrderDb -> DataMapperFactory.<WorkOrderDb, WorkOrder>create(workOrderDb).to(workOrderDb))
                .sorted((o1, o2) -> o1.getOrder() - o2.getOrder())
                .toList()
                .map(list -> {
                    // Logging is done inside map so the list passes through unchanged.
                    Timber.d("%d workorders found in db on date %s", list.size(), DateTimeUtil.toPrettyString(date));
                    return list;
                })
                .toFlowable();

    }

    @Override
    public Flowable<List<WorkOrder>> getAllWorkOrders(DateTime weekBeforeDate, DateTime weekAfterDate) {
        // Both bounds are truncated to start of day and are inclusive, so a row whose TIMESTAMP
        // falls later than midnight on weekAfterDate's day lies outside the range.
        return data.select(WorkOrderDb.class)
                .where(WorkOrderDb.TIMESTAMP.greaterThanOrEqual(weekBeforeDate.withTimeAtStartOfDay().getMillis())
                        .and(WorkOrderDb.TIMESTAMP.lessThanOrEqual(weekAfterDate.withTimeAtStartOfDay().getMillis())))
                .get()
                .flowable()
                .map(workOrderDb -> DataMapperFactory.<WorkOrderDb, WorkOrder>create(workOrderDb).to(workOrderDb))
                .sorted((o1, o2) -> o1.getOrder() - o2.getOrder())
                .toList()
                .map(list -> {
                    Timber.d("%d workorders found in db between dates %s - %s", list.size(), DateTimeUtil.toPrettyString(weekBeforeDate), DateTimeUtil.toPrettyString(weekAfterDate));
                    return list;
                })
                .toFlowable();
    }

    /**
     * Saves the workorders into the local db and creates a receive WorkOrderEvent for each saved
     * workorder that has no status or a "received" or "Pending" status.
     *
     * @param created the workorders to save
     */
    @Override
    public Flowable<List<WorkOrder>> createWorkOrders(final List<WorkOrder> created) {

        // combineLatest emits nothing until both the receive event type and a filtered work order
        // have arrived; each work order is then paired with the latest event type. A work order
        // whose status is null, for example because no StatusDb matched its remote status id,
        // still gets an event. When nothing passes the filter, toList yields an empty list and the
        // caller's list is still emitted. The emitted list is always the input list, not the
        // inserted and mapped rows.
        return Flowable.combineLatest(eventTypeRepository.getReceiveEvent(cacheRepository.getCompanyId())
                        .toFlowable(), getCreateWorkOrdersFlowable(created)
                        .flatMapIterable(s -> s)
                        .filter(w -> w.getStatus() == null
                                               || "received".equalsIgnoreCase(w.getStatus().getCode())
                                               || "Pending".equalsIgnoreCase(w.getStatus().getCode())),
                (eventType, workOrder) -> WorkOrderEvent.newBuilder()
                        .eventTypeId(eventType.getId())
                        .workOrderId(workOrder.getId())
                        .userId(workOrder.getUserId())
                        .build())
                .flatMap(requeryWorkOrderEventRepository::create)
                .toList()
                .flatMapPublisher(a -> Flowable.just(created))
                .onErrorResumeNext(throwable -> {
                    // The error is only logged and then passed on, so subscribers still see the
                    // failure.
                    Timber.e(throwable);
                    return Flowable.error(throwable);
                });
    }

    /**
     * Each workorder is inserted before its status is looked up by remoteStatusId. A workorder
     * whose remoteStatusId has no StatusDb row, such as one sent with no status, is kept without
     * a status.
     */
    private Flowable<List<WorkOrder>> getCreateWorkOrdersFlowable(final List<WorkOrder> created) {
        // Each work order is copied onto a fresh WorkOrderDb, inserted, linked to its status and
        // updated, then mapped back; the result is one list sorted by order.
        return Flowable.fromIterable(created)
                .map(workOrder -> {
                    final WorkOrderDb workOrderDb = new WorkOrderDb();
                    // applyToDb copies the model's fields onto the new, unsaved row before it is
                    // inserted.
                    DataMapperFactory.<WorkOrder, WorkOrderDb>create(workOrder).applyToDb(workOrder, workOrderDb);
                    return workOrderDb;
                })
                .flatMapSingle(workOrderDb -> {
                    Timber.d("Inserting WorkOrder (date " + workOrderDb.getTimeTimestamp() + ") with ID " + workOrderDb.getId());
                    // The inserted entity is passed on so the status lookup below works on the
                    // stored row.
                    return data.insert(workOrderDb);
                })
                .flatMapSingle(workOrderDb -> data.findByKey(StatusDb.class, workOrderDb.getRemoteStatusId())
                        .map(statusDb -> {
                            workOrderDb.setStatus(statusDb);
                            return workOrderDb;
                        })
                        .toSingle(workOrderDb)
                        .flatMap(data::update))
                .map(workOrderDb -> DataMapperFactory.<WorkOrderDb, WorkOrder>create(workOrderDb).to(workOrderDb))
                .sorted((o1, o2) -> o1.getOrder() - o2.getOrder())
                .toList()
                .toFlowable();
    }

    @Override
    public Flowable<List<WorkOrder>> updateWorkOrders(final List<WorkOrder> updated) {

        // Work orders whose id has no stored row are dropped, because an empty findByKey yields an
        // empty flowable. Children are deleted before applyToDb so that they can be rebuilt from
        // the new values.
        return Flowable.fromIterable(updated)
                .flatMap(workOrder -> data.findByKey(WorkOrderDb.class, workOrder.getId())
                        .toFlowable()
                        .flatMapSingle(this::deleteOnUpdate)
                        .map(workOrderDb -> {
                            DataMapperFactory.<WorkOrder, WorkOrderDb>create(workOrderDb).applyToDb(workOrder, workOrderDb);
                            return workOrderDb;
                        }))
                .flatMapSingle(data::update)
                .flatMapSingle(workOrderDb -> deleteUnrelationedItemEvents()
                        .map(a -> workOrderDb))
                .flatMapSingle(workOrderDb -> deleteUnrelationedWorkOrderEvents()
                        .map(a -> workOrderDb))
                .flatMapSingle(workOrderDb -> data.findByKey(StatusDb.class, workOrderDb.getRemoteStatusId())
                        .toSingle()
                        .map(statusDb -> {
                            workOrderDb.setStatus(statusDb);
                            return workOrderDb;
                        })
                        .flatMap(data::update))
                .map(workOrderDb -> DataMapperFactory.<WorkOrderDb, WorkOrder>create(workOrderDb).to(workOrderDb))
                .sorted((o1, o2) -> o1.getOrder() - o2.getOrder())
                .toList()
                .toFlowable();
    }

    @Override
    public Flowable<List<WorkOrder>> deleteWorkOrders(List<WorkOrder> workOrdersToDelete) {
        // Ids with no stored row are skipped; for each found row the children are removed before
        // the row itself, and toList waits for every deletion before the sweeps run once. Events
        // that pointed at the deleted work orders become orphans and are removed by
        // deleteUnrelationedWorkOrderEvents; the caller's list is emitted at the end.
        return Flowable.fromIterable(workOrdersToDelete)
                .flatMap(workOrder -> data.findByKey(WorkOrderDb.class, workOrder.getId()).toFlowable())
                .flatMapSingle(this::deleteOnUpdate)
                .flatMap(workOrderToDelete -> data.delete(workOrderToDelete).toFlowable())
                .toList()
                .flatMap(a -> deleteUnrelationedItemEvents())
                .flatMap(a -> deleteUnrelationedWorkOrderEvents())
                .flatMapPublisher(a -> Flowable.just(workOrdersToDelete));
    }


    /**
     * used to delete the child entities of a workorder.  Child entities include ItemDbs, AddressDbs, ReferenceDbs
     * and EventType junctions.
     * Its used on update and delete of workorders, so that children can be recreated
     * with correct values on update, and to remove unnecessary data on delete
     *
     * @param workOrderDb the workorder whose children are deleted
     */
    final Single<WorkOrderDb> deleteOnUpdate(final WorkOrderDb workOrderDb) {
        // The id is captured once so that all four deletes and log lines use the same key.
        final long workOrderId = workOrderDb.getId();

        // The four deletes run one after another through flatMap, in the order items, addresses,
        // references, junctions; their counts are ignored, and a count of zero is not an error.
        return data.delete(ItemDb.class)
                .where(ItemDb.WORK_ORDER_ID.eq(workOrderId))
                .get()
                .single()
                .doOnSuccess(integer -> Timber.d("Deleted ItemDbs for workorder %d", workOrderId))
                .flatMap(integer -> data.delete(AddressDb.class)
                        .where(AddressDb.WORK_ORDER_ID.eq(workOrderId))
                        .get()
                        .single()
                        .doOnSuccess(deletedCount -> Timber.d("Deleted AddressDbs for workorder %d", workOrderId)))
                .flatMap(integer -> data.delete(ReferenceDb.class)
                        .where(ReferenceDb.WORK_ORDER_ID.eq(workOrderId))
                        .get()
                        .single()
                        .doOnSuccess(deletedCount -> Timber.d("Deleted ReferenceDbs for workorder %d", workOrderId)))
                .flatMap(integer -> data.delete(Workorder_eventtype_junction.class)
                        .where(Workorder_eventtype_junction.WORK_ORDER_DB_ID.eq(workOrderId))
                        .get()
                        .single()
                        .doOnSuccess(deletedCount -> Timber.d("Deleted EventType junctions for workorder %d", workOrderId)))
                .map(integer -> workOrderDb);
    }

    /**
     * For each orphaned item remote id, the events are selected before they are deleted because
     * their ids are still needed to find the matching SyncDb rows, which are keyed by the
     * "item_event_table" name and the event id. The result holds one entry per SyncDb delete, so
     * it is empty when there are no orphans.
     */
    private Single<List<Object>> deleteUnrelationedItemEvents() {
        return getOrphanItemEvents()
                .flatMap(Flowable::fromIterable)
                .flatMap(itemId -> data.select(ItemEventDb.class)
                        .where(ItemEventDb.ITEM_REMOTE_ID.eq(itemId))
                        .get()
                        .flowable()
                        .toList()
                        .flatMap(itemEventsToDelete -> data.delete(ItemEventDb.class)
                                .where(ItemEventDb.ITEM_REMOTE_ID.eq(itemId))
                                .get()
                                .single()
                                .doOnSuccess(integer -> Timber.d("Deleted orphaned ItemEventDbs on workOrderUpdate"))
                                .map(integer -> itemEventsToDelete))
                        .flatMapPublisher(Flowable::fromIterable)
                        .map(ItemEventDb::getId))
                .flatMap(itemEventDbId -> data.delete(SyncDb.class)
                        .where(SyncDb.TABLE_NAME.eq("item_event_table")
                                .and(SyncDb.TABLE_ID.eq(itemEventDbId)))
                        .get()
                        .single()
                        .toFlowable()
                        .doOnNext(integer -> Timber.d("Deleted orphaned SyncDb on workOrderUpdate")))
                .map(integer -> Constants.IRRELEVANT)
                .toList();
    }

    /**
     * Same steps as deleteUnrelationedItemEvents, keyed by work order id, and the SyncDb rows are
     * matched on the "work_order_event_table" name.
     */
    private Single<List<Object>> deleteUnrelationedWorkOrderEvents() {
        return getOrphanWorkOrderEvents()
                .flatMap(Flowable::fromIterable)
                .flatMap(workOrderId -> data.select(WorkOrderEventDb.class)
                        .where(WorkOrderEventDb.WORK_ORDER_ID.eq(workOrderId))
                        .get()
                        .flowable()
                        .toList()
                        .flatMap(workOrderEventDbs -> data.delete(WorkOrderEventDb.class)
                                .where(WorkOrderEventDb.WORK_ORDER_ID.eq(workOrderId))
                                .get()
                                .single()
                                .doOnSuccess(integer -> Timber.d("Deleted orphaned WorkOrderEvents on workOrderUpdate"))
                                .map(x -> workOrderEventDbs))
                        .flatMapPublisher(Flowable::fromIterable)
                        .map(WorkOrderEventDb::getId))
                .flatMap(workOrderEventId -> data.delete(SyncDb.class)
                        .where(SyncDb.TABLE_NAME.eq("work_order_event_table")
                                .and(SyncDb.TABLE_ID.eq(workOrderEventId)))
                        .get()
                        .single()
                        .toFlowable()
                        .doOnNext(integer -> Timber.d("Deleted orphaned SyncDb related to WorkOrderEvent on workOrderUpdate")))
                .map(integer -> Constants.IRRELEVANT)
                .toList();
    }

    /**
     * EXCEPT returns the distinct itemRemoteId values that are not an ItemDb id; the whole result
     * is gathered into one list, possibly empty, for the caller to flatten.
     */
    private Flowable<List<Long>> getOrphanItemEvents() {
        Flowable<Tuple> tupleOrhpanedItemIds = data
                .raw("select itemRemoteId from ItemEventDb except select id from ItemDb")
                .flowable();
        return tupleOrhpanedItemIds
                .map(tuple -> ((Number) tuple.get(0)).longValue())
                .toList()
                .doOnSuccess(list -> Timber.d("Found %d orphaned itemEvents",
                        list.size()))
                .toFlowable();
    }

    /**
     * Same query pattern as getOrphanItemEvents, matching WorkOrderEventDb.workOrderId against
     * WorkOrderDb ids.
     */
    private Flowable<List<Long>> getOrphanWorkOrderEvents() {
        Flowable<Tuple> tupleOrphanedWorkOrderIds = data
                .raw("select workOrderId from WorkOrderEventDb except select id from WorkOrderDb")
                .flowable();
        return tupleOrphanedWorkOrderIds
                .doOnNext(tuple -> Timber.d("Found %d orphaned itemEvents",
                        tuple.count()))
                .map(tuple -> ((Number) tuple.get(0)).longValue())
                .toList()
                .toFlowable();
    }


    /**
     * Gets a WorkOrder where id = workOrderId, or an empty WorkOrder if none is stored locally.
     * forceSync is not used by this implementation.
     */
    @Override
    public Flowable<WorkOrder> getWorkOrder(final long workOrderId, boolean forceSync) {
        // The blank WorkOrderDb is never inserted; it only feeds the mapper when findByKey comes
        // back empty.
        return data.findByKey(WorkOrderDb.class, workOrderId)
                .defaultIfEmpty(new WorkOrderDb())
                .map(workOrderDb -> DataMapperFactory.<WorkOrderDb, WorkOrder>create(workOrderDb).to(workOrderDb))
                .toFlowable();
    }

    /**
     * non-forcing invocation of {@link #getWorkOrder(long, boolean)}
     */
    @Override
    public Flowable<WorkOrder> getWorkOrder(final long workOrderId) {
        // Passes false, which this implementation ignores anyway.
        return this.getWorkOrder(workOrderId, false);
    }

    /**
     * invoked when processing a {@link WorkOrderEvent}.
     *
     * the update will only occur if all of the following conditions are satisfied:
     *- the event type is found and has a status
     *- the status being set is neither "Viewed" nor "Pending", or the workorder is currently "Viewed" or "Pending"
     *- the workOrder is not canceled or complete
     *
     * If the update occurs, the status of the workorder is set to the new value, and workOrder is persisted.
     * The passed in event is emitted in every case.
     */

    @Override
    public Flowable<WorkOrderEvent> updateStatus(final WorkOrderEvent workOrderEvent) {
        // A missing event type becomes a new EventTypeDb instead of an error and then has to pass
        // the id and status checks. A missing work order makes toSingle fail with
        // NoSuchElementException, which onErrorResumeNext turns into emitting the event. When the
        // filter rejects the pair, the Maybe is empty and the flowable completes without emitting
        // anything.
        return Single.zip(data.findByKey(EventTypeDb.class, workOrderEvent.getEventTypeId())
                .defaultIfEmpty(new EventTypeDb())
                .toSingle(), data.findByKey(WorkOrderDb.class, workOrderEvent.getWorkOrderId())
                .toSingle(), (eventTypeDb, workOrderDb) -> new Pair<>(eventTypeDb, workOrderDb))
                .filter(pair -> {

                    final EventTypeDb newEventTypeDb = pair.first;
                    final WorkOrderDb workOrderDb = pair.second;
                    // The null and NO_ID checks run before canUpdateStatus, because that method
                    // reads the new status and its code without checking them.
                    return (newEventTypeDb != null
                                    && newEventTypeDb.getId() != RequeryConstants.NO_ID
                                    && newEventTypeDb.getStatus() != null
                                    && newEventTypeDb.getStatus().getId() != RequeryConstants.NO_ID)
                                   ? canUpdateStatus(workOrderDb, newEventTypeDb)
                                   : false;
                })
                .map(pair -> {
                    final EventTypeDb eventTypeDb = pair.first;
                    final WorkOrderDb workOrderDb = pair.second;
                    // The remote status id and the status relation are set together so that later
                    // lookups by remoteStatusId find the same status.
                    workOrderDb.setRemoteStatusId(eventTypeDb.getRemoteStatusId());
                    workOrderDb.setStatus(eventTypeDb.getStatus());
                    return workOrderDb;
                })
                .flatMapSingle(data::update)
                .map(workOrderDb -> workOrderEvent)
                .toFlowable()
                .onErrorResumeNext(throwable -> {
                    // Only the exception's class name is logged, and the error is swallowed so
                    // that event processing can continue with the same event.
                    Timber.w("Status update failed for WorkOrder with exception %s", throwable.getClass().getName());
                    return Flowable.just(workOrderEvent);
                });
    }

    /**
     * determines if a workorder can have its status updated
     */
    private boolean canUpdateStatus(WorkOrderDb workOrderDb, EventTypeDb newEventTypeDb) {
        // Precondition: the work order must already have a status, because its code is read
        // without a null check; the resulting exception is caught by updateStatus's error handler.
        boolean res = false; //initialize to false
        final StatusDb currentStatus = workOrderDb.getStatus();
        final StatusDb newStatus = newEventTypeDb.getStatus();
        final String newStatusCode = newStatus.getCode();
        final String currentStatusCode = currentStatus.getCode();


        // A new "Viewed" or "Pending" status is allowed only from a current "Viewed" or "Pending"
        // status, case-insensitively; for example, current "Viewed" with new "Pending" gives true,
        // while new "Viewed" from any other current code gives false. Any other new code is
        // allowed at this step.
        if("Viewed".equalsIgnoreCase(newStatusCode) || "Pending".equalsIgnoreCase(newStatusCode)) {
            if("Viewed".equalsIgnoreCase(currentStatusCode) || "Pending".equalsIgnoreCase(currentStatusCode)) {
                res = true;
            }
        } else {
            res = true;
        }

        // This check overrides the result above: a canceled or complete status, or the exact
        // lowercase code "complete", blocks every change.
        if(currentStatus.isCanceled() || currentStatus.isComplete() || "complete".equals(currentStatus.getCode())){
            res = false;
        }

        return res;
    }


    /**
     * retrieves the workorders with a reference matching
     * the passed in reference
     */
    @Override
    public Flowable<WorkOrder> getByReference(String reference) {
        // The join keeps only references whose work order row exists. The reference is used as a
        // LIKE pattern, so % and _ in it act as wildcards. One WorkOrder is emitted per matching
        // reference, so a work order with two matching references appears twice, and the results
        // are not sorted.
        return data.select(ReferenceDb.class)
                .join(WorkOrderDb.class)
                .on(ReferenceDb.WORK_ORDER_ID.eq(WorkOrderDb.ID))
                .where(ReferenceDb.VALUE.like(reference))
                .get()
                .flowable()
                .map(referenceDb -> referenceDb.getWorkOrder())
                .map(workOrderDb -> DataMapperFactory.<WorkOrderDb,WorkOrder>create(workOrderDb).to(workOrderDb));
    }

    @Override
    public Single<List<WorkOrder>> getWorkOrders(List<Long> workOrderIds) {
        // Ids with no stored row are left out, and the list follows the store's row order, not the
        // order of workOrderIds.
        return data.select(WorkOrderDb.class)
                .where(WorkOrderDb.ID.in(workOrderIds))
                .get()
                .flowable()
                .map(w -> DataMapperFactory.<WorkOrderDb, WorkOrder>create(w).to(w))
                .toList();
    }



    @Override
    public Flowable<Boolean> validateWorkOrders(WorkOrderEvent workOrderEvent, List<? extends WorkOrder> workOrderList) {
        return null;
    }
}
