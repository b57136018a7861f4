/*
 * Creates work order events, stores them through a requery reactive store, and reads them back by
 * key or by work order id. A new event is built from a work order and event type, then stamped
 * with the current time and last cached location, and mapped to a database entity. It is then
 * inserted, mapped back to the model and handed to the sync repository as an unsynced event. Reads
 * map database entities to the model through the same mapper factory.
 */
package ie.priralio.dispatchit.data.repository.event.impl;

import android.location.Location;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.event.WorkOrderEvent;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.mapper.DataMapperFactory;
import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.requery.event.WorkOrderEventDb;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import java.util.List;

import org.joda.time.DateTime;

public class WorkOrderEventRequeryRepositoryImpl implements WorkOrderEventRepository {

    private final ReactiveEntityStore<Persistable> data;
    private final SyncRepository                   syncRepository;
    private final CacheRepository                  cacheRepository;

    public WorkOrderEventRequeryRepositoryImpl(final ReactiveEntityStore<Persistable> data,
                                               final SyncRepository syncRepository,
                                               final CacheRepository cacheRepository) {
        this.data = data;
        this.syncRepository = syncRepository;
        this.cacheRepository = cacheRepository;
    }

    /**
     * Only the ids are set here. The timestamp, latitude and longitude are filled in by the create
     * overload that this method calls.
     */
    @Override
    public Flowable<WorkOrderEvent> create(final WorkOrder workOrder,
                                           final EventType eventType) {
        final WorkOrderEvent newWorkOrderEvent = WorkOrderEvent.newBuilder()
                .workOrderId(workOrder.getId())
                .eventTypeId(eventType.getId())
                .userId(workOrder.getUserId())
                .build();

        return create(newWorkOrderEvent);
    }

    @Override
    public Flowable<WorkOrderEvent> setLatLonAndTimestamp(WorkOrderEvent workOrderEvent) {
        // Stamps the event with the current time and the last cached location
        return Flowable.fromCallable(() -> {
            workOrderEvent.setTimestamp(DateTime.now());
            Location lastLocation = cacheRepository.getLocation();
            workOrderEvent.setLatitude(lastLocation.getLatitude());
            workOrderEvent.setLongitude(lastLocation.getLongitude());
            return workOrderEvent;
        });
    }

    @Override
    public Flowable<WorkOrderEvent> create(final WorkOrderEvent newWorkOrderEvent) {
        // map to db
        return setLatLonAndTimestamp(newWorkOrderEvent)
                .single(newWorkOrderEvent).map(workOrderEvent -> {
                    final WorkOrderEventDb workOrderEventDb = new WorkOrderEventDb();
                    DataMapperFactory.create(workOrderEvent).applyToDb(workOrderEvent, workOrderEventDb);
                    return workOrderEventDb;
                })
                .flatMap(data::insert)
                .map(result -> (WorkOrderEvent) DataMapperFactory.create(result).to(result))
                .toFlowable()
                .flatMap(syncRepository::addUnsyncedWorkOrderEvent);
    }

    @Override
    public Single<WorkOrderEvent> get(long workOrderEventId) {
        // findByKey yields a Maybe, and toSingle turns a missing key into a NoSuchElementException
        // error.
        return data.findByKey(WorkOrderEventDb.class, workOrderEventId)
                .toSingle()
                .map(workOrderEventDb -> (WorkOrderEvent) DataMapperFactory.create(workOrderEventDb).to(workOrderEventDb));
    }

    @Override
    public Flowable<List<WorkOrderEvent>> getWorkOrderEvents(long workOrderId) {
        // toList waits for the query stream to complete and emits one list. A work order with no
        // events gives an empty list.
        return data.select(WorkOrderEventDb.class)
                .where(WorkOrderEventDb.WORK_ORDER_ID.eq(workOrderId))
                .get()
                .flowable()
                .map(workOrderEventDb -> (WorkOrderEvent) DataMapperFactory.create(workOrderEventDb).to(workOrderEventDb))
                .toList()
                .toFlowable();
    }
}
