/*
 * Uploads one pending sync record to the server, choosing what to send by the record's table name.
 * For a work order event, the event is loaded through the work order event repository and sent as
 * a multipart map of image and text parts. For an item event, the loaded event is passed straight
 * to the item event API. In each branch the server's reply is dropped and the original sync record
 * is emitted, and any other table name ends the stream with an error.
 */
package ie.priralio.dispatchit.data.repository.event.impl;

import android.util.Pair;

import ie.priralio.dispatchit.data.api.APIUtil;
import ie.priralio.dispatchit.data.api.model.event.ItemEvent;
import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.api.workorders.ItemEventApi;
import ie.priralio.dispatchit.data.api.workorders.WorkOrderEventApi;
import ie.priralio.dispatchit.data.exception.UnknownSyncTableException;
import ie.priralio.dispatchit.data.repository.event.ItemEventRepository;
import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;
import ie.priralio.dispatchit.data.requery.event.SyncDb;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SyncApiRepositoryImpl implements SyncRepository {

    /**
     * The two API clients perform the uploads, and the two repositories load the stored event that
     * a sync record's table id points at.
     */
    private final WorkOrderEventApi          workOrderEventApi;
    private final ItemEventApi               itemEventApi;
    private final WorkOrderEventRepository   realmWorkOrderEventRepository;
    private final ItemEventRepository        requeryItemEventRepository;

    public SyncApiRepositoryImpl(final WorkOrderEventApi          workOrderEventApi,
                                 final ItemEventApi               itemEventApi,
                                 final WorkOrderEventRepository   requeryWorkOrderEventRepository,
                                 final ItemEventRepository        requeryItemEventRepository) {
        this.workOrderEventApi           = workOrderEventApi;
        this.itemEventApi                = itemEventApi;
        // This field serves the work_order_event_table branch of upload.
        this.realmWorkOrderEventRepository = requeryWorkOrderEventRepository;
        this.requeryItemEventRepository = requeryItemEventRepository;
    }

    @Override
    public Flowable<WorkOrderEvent> addUnsyncedWorkOrderEvent(WorkOrderEvent unsynced) {
        return null;
    }

    @Override
    public Flowable<ItemEvent> addUnsyncedItemEvent(ItemEvent unsynced) {
        return null;
    }

    @Override
    public Flowable<List<SyncDb>> getUnsyncedObjects() {
        return null;
    }

    /**
     * The sync record is matched against two exact, case-sensitive table names. A null table name
     * throws a NullPointerException when upload is called, before any stream is built.
     */
    @Override
    public Flowable<SyncDb> upload(SyncDb syncDb) {
        if (syncDb.getTableName().equals("work_order_event_table")) {
            // The repository returns a Single, and toFlowable lets the API call be chained with
            // flatMap. A missing row reaches the subscriber as an error.
            return realmWorkOrderEventRepository.get(syncDb.getTableId())
                    .toFlowable()
                    .flatMap(workOrderEvent -> {
                        // The keys are multipart part names. A part is added only when APIUtil
                        // builds a non-null body for it, so an absent field is left out of the
                        // request rather than sent empty.
                        final Map<String,RequestBody> requestMap = new HashMap<>();

                        // Only parts that could be built are added to the multipart request
                        Pair<String, RequestBody> signaturePair =
                                APIUtil.toImageRequestBody("image1", workOrderEvent.getSignatureImagePath());
                        if (signaturePair != null) {
                            requestMap.put(signaturePair.first, signaturePair.second);
                        }

                        Pair<String, RequestBody> podPair =
                                APIUtil.toImageRequestBody("image2", workOrderEvent.getPodImagePath());
                        if (podPair != null) {
                            requestMap.put(podPair.first, podPair.second);
                        }

                        // Text fields go under fixed part names, and each is converted the same
                        // way and skipped on null.
                        RequestBody workOrderIdBody = APIUtil.toTextRequestBody(workOrderEvent.getWorkOrderId());
                        if (workOrderIdBody != null) {
                            requestMap.put("workorder_id", workOrderIdBody);
                        }

                        RequestBody eventTypeIdBody = APIUtil.toTextRequestBody(workOrderEvent.getEventTypeId());
                        if (eventTypeIdBody != null) {
                            requestMap.put("workorder_eventtype_id", eventTypeIdBody);
                        }

                        RequestBody noteBody = APIUtil.toTextRequestBody(workOrderEvent.getNote());
                        if (noteBody != null) {
                            requestMap.put("notes", noteBody);
                        }

                        RequestBody nameBody = APIUtil.toTextRequestBody(workOrderEvent.getName());
                        if (nameBody != null) {
                            requestMap.put("signature_name", nameBody);
                        }

                        RequestBody genericValueBody = APIUtil.toTextRequestBody(workOrderEvent.getGenericValue());
                        if (genericValueBody != null) {
                            requestMap.put("generic_value", genericValueBody);
                        }

                        RequestBody timestampBody = APIUtil.toTextRequestBody(workOrderEvent.getTimestamp());
                        if (timestampBody != null) {
                            requestMap.put("datetime", timestampBody);
                        }

                        RequestBody latitudeBody = APIUtil.toTextRequestBody(workOrderEvent.getLatitude());
                        if (latitudeBody != null) {
                            requestMap.put("lat", latitudeBody);
                        }

                        RequestBody longitudeBody = APIUtil.toTextRequestBody(workOrderEvent.getLongitude());
                        if (longitudeBody != null) {
                            requestMap.put("lon", longitudeBody);
                        }

                        RequestBody userIdBody = APIUtil.toTextRequestBody(workOrderEvent.getUserId());
                        if (userIdBody != null) {
                            requestMap.put("user_id", userIdBody);
                        }

                        // If every field converts to null, the map passed to the API is empty.
                        return workOrderEventApi.create(requestMap);
                    })
                    .map(ignored -> syncDb);
        } else if (syncDb.getTableName().equals("item_event_table")) {
            // This repository's get result is used as a Flowable directly, and the loaded
            // ItemEvent is the whole request body, with no multipart map.
            return requeryItemEventRepository.get(syncDb.getTableId())
                    .flatMap(itemEventApi::create)
                    .map(itemEvent -> syncDb);
        } else {
            // An unknown table is reported through onError instead of being thrown, so the caller
            // handles it in the same stream as upload failures.
            return Flowable.error(new UnknownSyncTableException(syncDb.getTableName()));
        }
    }

    @Override
    public Flowable<SyncDb> markAsSynced(SyncDb syncDb) {
        return null;
    }

    @Override
    public Flowable<SyncDb> markAsFailed(SyncDb syncDb) {
        return null;
    }

    @Override
    public Flowable<List<Long>> getAllFailedSyncWorkOrderIds() {
        return null;
    }

    @Override
    public Flowable<List<Long>> getFailedSyncItemIds(long workOrderId) {
        return null;
    }

    @Override
    public Single<Integer> getFailedSyncCount() {
        return null;
    }

    @Override
    public Single<List<Object>> removeOrphanedSyncDbs() {
        return null;
    }
}
