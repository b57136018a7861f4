/*
 * Exercises SyncRequeryRepositoryImpl against the store that EurekaModule builds, with real event
 * rows inserted so that queue rows point at something. The helpers insert an event, queue it
 * through the repository and fetch the newest queue row back. The tests then either mark rows
 * failed or synced and read the counts and work-order ids the repository derives from them, or
 * delete events and check which queue rows survive removeOrphanedSyncDbs.
 */
package ie.priralio.dispatchit.data.repository.event.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ie.priralio.dispatchit.EurekaApplication;
import ie.priralio.dispatchit.data.api.model.event.ItemEvent;
import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.requery.event.ItemEventDb;
import ie.priralio.dispatchit.data.requery.event.SyncDb;
import ie.priralio.dispatchit.data.requery.event.WorkOrderEventDb;
import ie.priralio.dispatchit.data.requery.workorder.ItemDb;
import ie.priralio.dispatchit.data.requery.workorder.WorkOrderDb;
import ie.priralio.dispatchit.di.app.EurekaModule;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J23: the upload queue's bookkeeping in the app's real store — failed rows counted (the sync
 * notification) and pointed at their work orders (the row warning) until an upload succeeds, and
 * queue rows whose event is gone dropped after each sync.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncRequeryRepositoryImplTest {

    private ReactiveEntityStore<Persistable> data;
    private SyncRequeryRepositoryImpl repository;

    @Before
    public void setUp() {
        EurekaApplication app = (EurekaApplication) RuntimeEnvironment.getApplication();
        // Uses the same provider as the app, so the tables match the app's schema.
        data = new EurekaModule(app).provideReactiveEntityStore(app);
        repository = new SyncRequeryRepositoryImpl(data);
    }

    @Test
    public void failedItemEventIsCountedAndPointsAtItsOrderUntilSynced() {
        // Work order 100 owns item 401, so a failed item event can reach the work order only
        // through the item's link.
        WorkOrderDb workOrder = new WorkOrderDb();
        workOrder.setId(100);
        data.insert(workOrder).blockingGet();
        ItemDb item = new ItemDb();
        item.setId(401);
        item.setWorkOrder(workOrder);
        data.insert(item).blockingGet();
        SyncDb itemRow = queueItemEvent(401);
        SyncDb eventRow = queueWorkOrderEvent(101);
        // Rows that are queued but not yet marked failed are not counted.
        assertEquals(0, repository.getFailedSyncCount().blockingGet().intValue());

        repository.markAsFailed(itemRow).blockingFirst();
        repository.markAsFailed(eventRow).blockingFirst();

        assertEquals(2, repository.getFailedSyncCount().blockingGet().intValue());
        // 101 comes straight from the work-order event, and 100 comes via item 401's work order;
        // the list order is the one the repository returns.
        assertEquals(Arrays.asList(101L, 100L), repository.getAllFailedSyncWorkOrderIds().blockingFirst());
        assertEquals(Collections.singletonList(401L), repository.getFailedSyncItemIds(100).blockingFirst());
        // Work order 101 has no items, so it has no failed item ids.
        assertTrue(repository.getFailedSyncItemIds(101).blockingFirst().isEmpty());

        // Syncing the item row clears it from the count, from work order 100's item ids and from
        // the unsynced list, while the still-failed work-order row stays in all of them.
        repository.markAsSynced(itemRow).blockingFirst();

        assertEquals(1, repository.getFailedSyncCount().blockingGet().intValue());
        assertTrue(repository.getFailedSyncItemIds(100).blockingFirst().isEmpty());
        assertEquals(Collections.singletonList(101L), repository.getAllFailedSyncWorkOrderIds().blockingFirst());
        assertEquals(Collections.singletonList(eventRow.getId()), ids(repository.getUnsyncedObjects().blockingFirst()));
    }

    /**
     * Both event tables number their rows from 1, so a queue row of one table and an orphan of the
     * other share a tableId; only the orphan may go.
     */
    @Test
    public void removeOrphanedSyncDbsDropsOnlyRowsWhoseEventIsGone() {
        SyncDb liveWorkOrderEvent = queueWorkOrderEvent(100);
        SyncDb goneWorkOrderEvent = queueWorkOrderEvent(100);
        SyncDb goneItemEvent = queueItemEvent(401);
        SyncDb liveItemEvent = queueItemEvent(402);
        // Both event tables start numbering at 1, so the first work-order event and the first item
        // event both have table id 1; a delete keyed on tableId alone would also take the live
        // row.
        assertEquals(liveWorkOrderEvent.getTableId(), goneItemEvent.getTableId());
        // Deleting the event rows directly leaves their queue rows behind as orphans.
        data.delete(data.findByKey(WorkOrderEventDb.class, goneWorkOrderEvent.getTableId()).blockingGet()).blockingAwait();
        data.delete(data.findByKey(ItemEventDb.class, goneItemEvent.getTableId()).blockingGet()).blockingAwait();

        repository.removeOrphanedSyncDbs().blockingGet();

        List<Long> left = ids(data.select(SyncDb.class).get().toList());
        // Sorted because the select gives no order; queue ids grow with insertion, so the live
        // work-order row (queued first) comes before the live item row (queued last).
        Collections.sort(left);
        assertEquals(Arrays.asList(liveWorkOrderEvent.getId(), liveItemEvent.getId()), left);
    }

    private SyncDb queueWorkOrderEvent(long workOrderId) {
        WorkOrderEventDb event = new WorkOrderEventDb();
        event.setWorkOrderId(workOrderId);
        data.insert(event).blockingGet();
        // The model carries only the id of the stored event, which the queue row records as its
        // tableId.
        repository.addUnsyncedWorkOrderEvent(WorkOrderEvent.newBuilder().id(event.getId()).build()).blockingFirst();
        return lastRow();
    }

    private SyncDb queueItemEvent(long itemId) {
        ItemEventDb event = new ItemEventDb();
        event.setItemRemoteId(itemId);
        data.insert(event).blockingGet();
        repository.addUnsyncedItemEvent(ItemEvent.newBuilder().id(event.getId()).build()).blockingFirst();
        return lastRow();
    }

    private SyncDb lastRow() {
        // Relies on queue ids increasing, so the highest id is the row just added.
        return data.select(SyncDb.class).orderBy(SyncDb.ID.desc()).limit(1).get().first();
    }

    private static List<Long> ids(List<SyncDb> rows) {
        List<Long> ids = new ArrayList<>();
        for (SyncDb row : rows) {
            ids.add(row.getId());
        }
        return ids;
    }
}
