/*
 * Stores item events in the local requery database and hands each stored event to the sync
 * repository. create stamps the event with the cached location and maps it to an ItemEventDb row.
 * It then drops earlier events of the same item whose sync entries are marked failed, inserts the
 * row and registers it as unsynced. Reads turn rows back into ItemEvent through DataMapperFactory.
 */
package ie.priralio.dispatchit.data.repository.event.impl;

import ie.priralio.dispatchit.data.Constants;
import ie.priralio.dispatchit.data.api.model.event.ItemEvent;
import ie.priralio.dispatchit.data.mapper.DataMapperFactory;
import ie.priralio.dispatchit.data.repository.event.ItemEventRepository;
import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.requery.event.ItemEventDb;
import ie.priralio.dispatchit.data.requery.event.SyncDb;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import java.util.List;

import timber.log.Timber;

public class ItemEventRequeryRepositoryImpl implements ItemEventRepository {

    private final ReactiveEntityStore<Persistable> data;
    private final SyncRepository syncRequeryRepository;
    private final CacheRepository cacheRepository;

    /**
     * Holds one row of the failed-sync join: the item event row id, that event's item remote id
     * (kept in itemDbId, which create compares with getItemRemoteId) and the id of its SyncDb row.
     */
    class FailingTuple {
        public long itemEventDbId;
        public long itemDbId;
        public long syncDbId;

        public FailingTuple(long itemEventDbId, long itemDbId, long syncDbId) {
            this.itemEventDbId = itemEventDbId;
            this.itemDbId = itemDbId;
            this.syncDbId = syncDbId;
        }
    }

    public ItemEventRequeryRepositoryImpl(ReactiveEntityStore<Persistable> data, SyncRepository syncRequeryRepository,
                                          CacheRepository cacheRepository)  {
        this.data = data;
        this.syncRequeryRepository = syncRequeryRepository;
        this.cacheRepository = cacheRepository;
    }

    /**
     * Nothing runs until the returned Single is subscribed. The passed itemEvent object itself
     * gets the coordinates, since fromCallable hands on the same reference. singleOrError fails
     * unless addUnsyncedItemEvent emits exactly one item.
     */
    @Override
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public Single<ItemEvent> create(ItemEvent itemEvent) {

        // Get the location and set on the item event
        Flowable<ItemEventDb> itemEventDbFlowable = Flowable.fromCallable(() -> itemEvent)
                .map(locatedItemEvent -> {
                    locatedItemEvent.setLatitude(this.cacheRepository.getLocation().getLatitude());
                    locatedItemEvent.setLongitude(this.cacheRepository.getLocation().getLongitude());
                    return locatedItemEvent;
                })
                .map(locatedItemEvent -> {
                    ItemEventDb itemEventDb = new ItemEventDb();
                    // The mapper copies the event's fields, including the coordinates just set,
                    // into the new unsaved row.
                    DataMapperFactory.create(itemEventDb).applyToDb(locatedItemEvent, itemEventDb); // To DB
                    return itemEventDb;
                })
                .flatMap(itemEventDb -> {
                    // Remove stored item events (and their sync entries) that failed to sync for the same item
                    List<FailingTuple> failingItemEvents = getFailingItemEvents();

                    // With no failed events the row passes straight on. Otherwise each tuple is
                    // checked: a failed tuple with itemDbId 7 is deleted only when the new row's
                    // item remote id is also 7.
                    if (failingItemEvents.size() > 0) {
                        return Flowable.fromIterable(failingItemEvents).map(failingItemEvent -> {
                            // Finds ItemEvents with this ItemId
                            if (failingItemEvent.itemDbId == itemEventDb.getItemRemoteId()) {
                                // Delete the failing ItemEvent
                                this.data.delete(ItemEventDb.class)
                                        .where(ItemEventDb.ID.eq(failingItemEvent.itemEventDbId)).get().value();

                                // Delete the failing Sync
                                this.data.delete(SyncDb.class)
                                        .where(SyncDb.ID.eq(failingItemEvent.syncDbId)).get().value();
                            }

                            // The value is discarded; toList waits until every tuple is handled,
                            // so the deletes finish before the row is emitted once for insertion.
                            return Constants.IRRELEVANT;

                        }).toList().toFlowable().map(obj -> itemEventDb);
                    }

                    return Flowable.just(itemEventDb);
                });

        // The saved entity from insert is mapped back, so the sync repository gets the event with
        // its database id.
        return itemEventDbFlowable
                .flatMapSingle(data::insert)
                .map(itemEventDb -> (ItemEvent) DataMapperFactory.create(itemEventDb).to(itemEventDb)) // From DB
                .flatMap(storedItemEvent ->
                        syncRequeryRepository.addUnsyncedItemEvent(storedItemEvent)
                )
                .singleOrError();
    }

    /**
     * Reads the item events whose sync entries are marked as failed.
     * @return List of failing ItemEvents
     */
    @SuppressWarnings("unchecked")
    private List<FailingTuple> getFailingItemEvents() {

        // Joins each item event to its sync entry by id and keeps only failed entries for the item
        // event table. Columns 0 to 2 follow the select order. blockingGet makes the calling
        // thread wait for the whole query.
        return this.data.select(ItemEventDb.ID, ItemEventDb.ITEM_REMOTE_ID, SyncDb.ID)
                .from(ItemEventDb.class).join(SyncDb.class).on(ItemEventDb.ID.eq(SyncDb.TABLE_ID))
                .where(SyncDb.TABLE_NAME.eq("item_event_table")).and(SyncDb.FAILED_TO_SYNC.eq(true)).get()
                .flowable().doOnComplete(() -> Timber.d("Read completed")).map(queryResult -> {
                    return new FailingTuple(queryResult.<Long>get(0),
                            queryResult.<Long>get(1), queryResult.<Long>get(2));
                })
                .toList()
                .blockingGet()
        ;
    }

    @Override
    public Flowable<ItemEvent> get(long itemEventId) {
        // When no row has that id, the Flowable completes without emitting.
        return data.findByKey(ItemEventDb.class, itemEventId)
                .map(itemEventDb -> (ItemEvent) DataMapperFactory.create(itemEventDb).to(itemEventDb)) // From DB
                .toFlowable();
    }

    @Override
    public Single<ItemEvent> getLastItemEvent(long itemId) {
        // Sorting by id descending and taking the first result yields the item's row with the
        // highest id.
        return data
                .select(ItemEventDb.class)
                .where(ItemEventDb.ITEM_REMOTE_ID.eq(itemId))
                .orderBy(ItemEventDb.ID.desc())
                .get()
                .maybe()
                // Falls back to an empty ItemEventDb when the item has no events
                .defaultIfEmpty(new ItemEventDb())
                .map(itemEventDb -> {
                    return (ItemEvent) DataMapperFactory.create(itemEventDb).to(itemEventDb); // From DB
                }).toSingle();
    }


}
