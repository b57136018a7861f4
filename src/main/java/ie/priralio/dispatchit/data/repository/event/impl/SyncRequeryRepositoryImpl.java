/*
 * Records which event rows still need uploading as SyncDb rows in a requery reactive store, and
 * tracks each row's sync state. Each add method inserts a SyncDb keyed by table name and event id,
 * markAsSynced and markAsFailed update that row, and the failed-sync queries join SyncDb back to
 * the event tables to find the affected work orders and items. removeOrphanedSyncDbs deletes
 * SyncDb rows whose event row no longer exists. The table-name literals written here are the same
 * ones the queries and raw SQL filter on, so they must stay in step.
 */
package ie.priralio.dispatchit.data.repository.event.impl;

import ie.priralio.dispatchit.data.Constants;
import ie.priralio.dispatchit.data.api.model.event.ItemEvent;
import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.requery.event.ItemEventDb;
import ie.priralio.dispatchit.data.requery.event.SyncDb;
import ie.priralio.dispatchit.data.requery.event.WorkOrderEventDb;
import ie.priralio.dispatchit.data.requery.workorder.ItemDb;
import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.requery.Persistable;
import io.requery.query.Tuple;
import io.requery.reactivex.ReactiveEntityStore;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class SyncRequeryRepositoryImpl implements SyncRepository {

    private final ReactiveEntityStore<Persistable> data;

    public SyncRequeryRepositoryImpl(ReactiveEntityStore<Persistable> data) {
        this.data = data;
    }

    @Override
    public Flowable<WorkOrderEvent> addUnsyncedWorkOrderEvent(WorkOrderEvent workOrderEvent) {
        // The row is built inside fromCallable, so the timestamp is taken and the insert runs only
        // on subscription. The inserted row is then dropped and the original event is emitted,
        // letting callers keep chaining on the event.
        return Single.fromCallable(() -> {
            SyncDb syncDb = new SyncDb();

            // Must match the literal used in getAllFailedSyncWorkOrderIds and
            // removeOrphanedSyncDbs, or this row is never found by them.
            syncDb.setTableName("work_order_event_table");
            syncDb.setTableId(workOrderEvent.getId());
            syncDb.setTimestamp(DateTime.now().toDate());
            syncDb.setSynced(false);

            return syncDb;
        }).flatMap(data::insert).flatMapPublisher(syncDb -> Flowable.just(workOrderEvent));
    }

    @Override
    public Flowable<ItemEvent> addUnsyncedItemEvent(ItemEvent itemEvent) {
        // Same pattern as addUnsyncedWorkOrderEvent, for item events.
        return Single.fromCallable(() -> {
            SyncDb syncDb = new SyncDb();

            syncDb.setTableName("item_event_table");
            syncDb.setTableId(itemEvent.getId());
            syncDb.setTimestamp(DateTime.now().toDate());
            syncDb.setSynced(false);

            return syncDb;
        }).flatMap(data::insert).flatMapPublisher(syncDb -> Flowable.just(itemEvent));
    }

    @Override
    public Flowable<List<SyncDb>> getUnsyncedObjects() {
        // Emits a single list of every unsynced row from both tables, or an empty list when there
        // are none.
        return data.select(SyncDb.class)
                .where(SyncDb.SYNCED.eq(false))
                .get()
                .flowable()
                .toList()
                .toFlowable();
    }

    @Override
    public Flowable<SyncDb> upload(SyncDb syncRealmObject) {
        return null;
    }

    @Override
    public Flowable<SyncDb> markAsSynced(SyncDb syncDb) {
        // Clearing failedToSync takes the row out of getFailedSyncCount and the failed-id queries.
        // The passed object itself is changed before the update.
        syncDb.setSynced(true);
        syncDb.setFailedToSync(false);
        return data.update(syncDb).toFlowable();
    }

    @Override
    public Flowable<SyncDb> markAsFailed(SyncDb syncDb) {
        syncDb.setFailedToSync(true);
        // Stores a time 15 minutes ahead: a failure at 10:00 stores 10:15. Synced is left false,
        // so the row still comes back from getUnsyncedObjects.
        syncDb.setFailedTimestamp(DateTime.now().plusMinutes(15).toDate());
        return data.update(syncDb).toFlowable();
    }

    @Override
    public Flowable<List<Long>> getAllFailedSyncWorkOrderIds() {
        // One work order id per failed work order event, so the same id can appear several times.
        Flowable<Long> workOrderFailedEvents = data.select(WorkOrderEventDb.class)
                .join(SyncDb.class).on(WorkOrderEventDb.ID.eq(SyncDb.TABLE_ID))
                .where(SyncDb.FAILED_TO_SYNC.eq(true))
                .and(SyncDb.TABLE_NAME.eq("work_order_event_table"))
                .get()
                .flowable()
                .map(workOrderEventDb -> workOrderEventDb.getWorkOrderId());

        // For failed item events, goes from event to item to work order and emits the work order's
        // id.
        Flowable<Long> itemFailedEvents = data.select(WorkOrderDb.class)
                        .join(ItemDb.class).on(WorkOrderDb.ID.eq(ItemDb.WORK_ORDER_ID))
                        .join(ItemEventDb.class).on(ItemEventDb.ITEM_REMOTE_ID.eq(ItemDb.ID))
                        .join(SyncDb.class).on(ItemEventDb.ID.eq(SyncDb.TABLE_ID))
                        .where(SyncDb.FAILED_TO_SYNC.eq(true))
                        .and(SyncDb.TABLE_NAME.eq("item_event_table"))
                        .get()
                        .flowable()
                        .map(workOrderDb -> workOrderDb.getId());

        // Work order results come first, then item results; collect keeps the first occurrence of
        // each id. For example, 5, 7 from events and 5 from items give [5, 7]. The map only casts
        // the ArrayList to the declared List type.
        return Flowable.concat(workOrderFailedEvents, itemFailedEvents)
                .collect(ArrayList<Long>::new, (existingIds, newId) -> {
                    if (!existingIds.contains(newId)) {
                        existingIds.add(newId);
                    }
                })
                .map(failingWorkOrderIds -> (List<Long>) failingWorkOrderIds)
                .toFlowable();
    }

    @Override
    public Flowable<List<Long>> getFailedSyncItemIds(long workOrderId) {
        // No de-duplication here: an item with two failed events appears twice.
        return data.select(ItemDb.class)
                .join(ItemEventDb.class).on(ItemEventDb.ITEM_REMOTE_ID.eq(ItemDb.ID))
                .join(SyncDb.class).on(ItemEventDb.ID.eq(SyncDb.TABLE_ID))
                .where(SyncDb.FAILED_TO_SYNC.eq(true))
                .and(SyncDb.TABLE_NAME.eq("item_event_table"))
                .and(ItemDb.WORK_ORDER_ID.eq(workOrderId))
                .get()
                .flowable()
                .map(itemDb -> itemDb.getId())
                .toList()
                .toFlowable();
    }

    @Override
    public Single<Integer> getFailedSyncCount() {
        // Counts failed rows of both tables, whatever their synced flag.
        return data.count(SyncDb.class)
                .where(SyncDb.FAILED_TO_SYNC.eq(true))
                .get()
                .single();
    }

    @Override
    public Single<List<Object>> removeOrphanedSyncDbs() {

        // EXCEPT leaves the tableIds that have no matching event id, which are the orphans for
        // that table name.
        Flowable<Tuple> itemEventTableIdsTuple = data.raw("select tableId from SyncDb where tableName = \"item_event_table\" except select id from ItemEventDb").flowable();
        Flowable<Tuple> workOrderEventTableIdsTuple = data.raw("select tableId from SyncDb where tableName = \"work_order_event_table\" except select id from WorkOrderEventDb").flowable();

        // Each orphan is logged and then deleted, and whatever the deletes emit is mapped to
        // Constants.IRRELEVANT.
        return Flowable.concat(getSyncDbs(itemEventTableIdsTuple, "item_event_table"),
                getSyncDbs(workOrderEventTableIdsTuple, "work_order_event_table"))
                .doOnNext(syncDb -> Timber.d("Removed SyncDb with id: %d", syncDb.getId()))
                .flatMap(syncDbRemove -> data.delete(syncDbRemove).toFlowable())
                .map(syncDb -> Constants.IRRELEVANT)
                .toList();
    }

    /**
     * The SyncDb rows of one table for the given tableIds. Both event tables number their rows
     * from 1, so the table name keeps a row of the other table out.
     */
    private Flowable<SyncDb> getSyncDbs(Flowable<Tuple> tableIdsTuple, String tableName) {
        // The value is parsed through toString, so whatever numeric type the raw query returns
        // becomes a long.
        return tableIdsTuple
                .map(tuple -> Long.parseLong(tuple.get(0).toString()))
                .flatMap(tableId -> data
                        .select(SyncDb.class)
                        .where(SyncDb.TABLE_ID.eq(tableId))
                        .and(SyncDb.TABLE_NAME.eq(tableName))
                        .get()
                        .flowable());
    }
}
