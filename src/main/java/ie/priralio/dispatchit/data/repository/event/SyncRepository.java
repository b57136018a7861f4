/*
 * Contract for queueing item and work-order events as unsynced SyncDb records, listing those
 * records, uploading each and marking it synced or failed. Failed records can be counted or listed
 * by item or work-order id, and orphaned records removed.
 */
package ie.priralio.dispatchit.data.repository.event;

import ie.priralio.dispatchit.data.api.model.event.ItemEvent;
import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.requery.event.SyncDb;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface SyncRepository {

    Flowable<ItemEvent> addUnsyncedItemEvent(ItemEvent itemEvent);

    Flowable<WorkOrderEvent> addUnsyncedWorkOrderEvent(WorkOrderEvent workOrderEvent);

    Flowable<List<SyncDb>> getUnsyncedObjects();

    Flowable<SyncDb> markAsSynced(SyncDb syncDb);

    Flowable<SyncDb> markAsFailed(SyncDb syncDb);

    Flowable<SyncDb> upload(SyncDb syncDb);

    Flowable<List<Long>> getFailedSyncItemIds(long workOrderId);

    Flowable<List<Long>> getAllFailedSyncWorkOrderIds();

    Single<Integer> getFailedSyncCount();

    Single<List<Object>> removeOrphanedSyncDbs();
}
