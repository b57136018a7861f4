/*
 * Binds each repository interface of the data layer to a concrete implementation for the
 * dependency graph. Every method returns a fresh object from new, since none carries a scope
 * annotation. Several interfaces have two bindings told apart by the "api" and "requery"
 * qualifiers. The "requery" ones are built on the shared ReactiveEntityStore, and the "api" ones
 * for work orders, status and event types take the matching "requery" binding as a constructor
 * argument. The merged repositories then receive both sides. The entity store, SharedPreferences,
 * the API clients, the LocationManager and the "activity_context" Context must be bound elsewhere
 * in the graph.
 */
package ie.priralio.dispatchit.data.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import dagger.Provides;

import ie.priralio.dispatchit.data.api.auth.LoginApi;
import ie.priralio.dispatchit.data.api.eventtype.EventTypeApi;
import ie.priralio.dispatchit.data.api.maps.GeocodeApi;
import ie.priralio.dispatchit.data.api.scan.ScanApi;
import ie.priralio.dispatchit.data.api.user.UserApi;
import ie.priralio.dispatchit.data.api.workorders.ItemEventApi;
import ie.priralio.dispatchit.data.api.workorders.StatusApi;
import ie.priralio.dispatchit.data.api.workorders.WorkOrderEventApi;
import ie.priralio.dispatchit.data.api.workorders.WorkOrdersApi;
import ie.priralio.dispatchit.data.repository.BackgroundFetchRepository;
import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;
import ie.priralio.dispatchit.data.repository.event.ItemEventRepository;
import ie.priralio.dispatchit.data.repository.event.MergedEventTypeRepository;
import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;
import ie.priralio.dispatchit.data.repository.event.impl.EventTypeApiRepositoryImpl;
import ie.priralio.dispatchit.data.repository.event.impl.EventTypeRequeryRepositoryImpl;
import ie.priralio.dispatchit.data.repository.event.impl.ItemEventApiRepositoryImpl;
import ie.priralio.dispatchit.data.repository.event.impl.ItemEventRequeryRepositoryImpl;
import ie.priralio.dispatchit.data.repository.event.impl.MergedEventTypeRepositoryImpl;
import ie.priralio.dispatchit.data.repository.event.impl.SyncApiRepositoryImpl;
import ie.priralio.dispatchit.data.repository.event.impl.SyncRequeryRepositoryImpl;
import ie.priralio.dispatchit.data.repository.event.impl.WorkOrderEventRequeryRepositoryImpl;
import ie.priralio.dispatchit.data.repository.file.FileRepository;
import ie.priralio.dispatchit.data.repository.file.FileRepositoryImpl;
import ie.priralio.dispatchit.data.repository.impl.BackgroundFetchRepositoryImpl;
import ie.priralio.dispatchit.data.repository.location.GeocodeRepository;
import ie.priralio.dispatchit.data.repository.location.GeocodeRepositoryImpl;
import ie.priralio.dispatchit.data.repository.location.LocationRepository;
import ie.priralio.dispatchit.data.repository.location.LocationRepositoryImpl;
import ie.priralio.dispatchit.data.repository.scan.CamScanRepository;
import ie.priralio.dispatchit.data.repository.scan.impl.ApiCamScanRepositoryImpl;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.LoginRepository;
import ie.priralio.dispatchit.data.repository.user.UserRepository;
import ie.priralio.dispatchit.data.repository.user.impl.ApiUserRepositoryImpl;
import ie.priralio.dispatchit.data.repository.user.impl.CacheRepositoryImpl;
import ie.priralio.dispatchit.data.repository.user.impl.LoginApiRepositoryImpl;
import ie.priralio.dispatchit.data.repository.user.impl.UserRequeryRepositoryImpl;
import ie.priralio.dispatchit.data.repository.workorders.MergedStatusRepository;
import ie.priralio.dispatchit.data.repository.workorders.MergedWorkOrdersRepository;
import ie.priralio.dispatchit.data.repository.workorders.StatusRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.data.repository.workorders.impl.MergedStatusRepositoryImpl;
import ie.priralio.dispatchit.data.repository.workorders.impl.MergedWorkOrdersRepositoryImpl;
import ie.priralio.dispatchit.data.repository.workorders.impl.StatusApiRepositoryImpl;
import ie.priralio.dispatchit.data.repository.workorders.impl.StatusRequeryRepositoryImpl;
import ie.priralio.dispatchit.data.repository.workorders.impl.WorkOrdersApiRepositoryImpl;
import ie.priralio.dispatchit.data.repository.workorders.impl.WorkOrdersRequeryRepositoryImpl;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Named;

@dagger.Module
public class RepositoryModule {

    /**
     * Provides the login repo.
     * @param loginApi {@link LoginApi}
     * @param realmRepository {@link UserRequeryRepositoryImpl}
     * @param cacheRepository {@link CacheRepositoryImpl}
     * @return {@link LoginRepository}
     */
    @Provides
    public LoginRepository provideLoginRepository(LoginApi loginApi,
                                           @Named("requery") UserRepository realmRepository,
                                           CacheRepository cacheRepository,
                                           @Named("api") UserRepository apiUserRepository) {
        // The result depends on both UserRepository bindings plus the cache. realmRepository
        // receives the "requery" binding and apiUserRepository the "api" one, and they are passed
        // in the order the LoginApiRepositoryImpl constructor expects.
        return new LoginApiRepositoryImpl(loginApi, realmRepository, cacheRepository, apiUserRepository);
    }

    /**
     * Built only from the cache and the remote UserApi, without the entity store;
     * provideLoginRepository is the one method here that takes it.
     */
    @Named("api")
    @Provides
    public UserRepository provideApiUserRepository (CacheRepository cacheRepository,
                                                    UserApi userApi) {
        return new ApiUserRepositoryImpl(cacheRepository, userApi);
    }

    /**
     * Needs nothing but the entity store; it reaches LoginApiRepositoryImpl as realmRepository.
     */
    @Named("requery")
    @Provides
    public UserRepository provideRealmUserRepository(ReactiveEntityStore<Persistable> data) {
        return new UserRequeryRepositoryImpl(data);
    }

    /**
     * The single, unqualified CacheRepository binding, backed by SharedPreferences. Seven provider
     * methods here take it, and because it is unscoped each of them gets its own instance over the
     * same preferences binding.
     */
    @Provides
    public CacheRepository provideCacheRepository(SharedPreferences sharedPreferences) {
        return new CacheRepositoryImpl(sharedPreferences);
    }

    /**
     * Mixes remote and local sources: besides the two event APIs it takes the unqualified
     * WorkOrderEventRepository and the "requery" ItemEventRepository. Both of those are built on
     * the "requery" SyncRepository, so creating this binding also creates two of those local
     * instances.
     */
    @Named ("api")
    @Provides
    public SyncRepository provideApiSyncRepository(WorkOrderEventApi workOrderEventApi,
                                                   ItemEventApi itemEventApi,
                                                   WorkOrderEventRepository workOrderEventRepository,
                                                   @Named("requery") ItemEventRepository requeryItemEventRepository) {
        return new
                SyncApiRepositoryImpl(workOrderEventApi, itemEventApi, workOrderEventRepository, requeryItemEventRepository);
    }

    /**
     * The root of the local event chain. It needs only the entity store, and both local event
     * repositories depend on it, so it must not take either of them in turn.
     */
    @Named("requery")
    @Provides
    public SyncRepository provideRealmSyncRepository(ReactiveEntityStore<Persistable> data) {
        return new SyncRequeryRepositoryImpl(data);
    }

    /**
     * The only WorkOrderEventRepository binding, with no qualifier. The "api" SyncRepository and
     * the "requery" WorkOrdersRepository each receive one, built on the "requery" SyncRepository.
     */
    @Provides
    public WorkOrderEventRepository provideWorkOrderEventRepository(ReactiveEntityStore<Persistable> data,
                                                             @Named("requery") SyncRepository syncRepository,
                                                             CacheRepository cacheRepository) {
        return new WorkOrderEventRequeryRepositoryImpl(data, syncRepository, cacheRepository);
    }

    /**
     * Mirrors the WorkOrderEventRepository binding; provideApiSyncRepository receives this local
     * one, not the "api" ItemEventRepository.
     */
    @Named("requery")
    @Provides
    public ItemEventRepository provideRequeryItemEventRepository(ReactiveEntityStore<Persistable> data,
                                                          @Named("requery") SyncRepository requerySyncRepository,
                                                          CacheRepository cacheRepository) {
        return new ItemEventRequeryRepositoryImpl(data, requerySyncRepository, cacheRepository);
    }

    /**
     * Built from ItemEventApi alone, with no cache, store or sync repository.
     */
    @Named("api")
    @Provides
    public ItemEventRepository provideApiItemEventRepository(ItemEventApi itemEventApi) {
        return new ItemEventApiRepositoryImpl(itemEventApi);
    }

    /* WORK ORDERS */
    @Named("requery")
    @Provides
    public WorkOrdersRepository provideRealmWorkOrdersRepository(ReactiveEntityStore<Persistable> data,
                                                                 @Named("requery") EventTypeRepository eventTypeRepository,
                                                                 CacheRepository cacheRepository,
                                                                 WorkOrderEventRepository workOrderEventRepository) {
        // The local work-orders repository pulls in the "requery" EventTypeRepository, the cache
        // and the WorkOrderEventRepository. Requesting it therefore also builds that event
        // repository and the "requery" SyncRepository beneath it.
        return new WorkOrdersRequeryRepositoryImpl(data, eventTypeRepository, cacheRepository,  workOrderEventRepository);
    }

    /* API work orders */
    @Named("api")
    @Provides
    public WorkOrdersRepository provideWorkOrdersRepository(WorkOrdersApi workOrdersApi,
                                                            @Named ("requery") WorkOrdersRepository realmWorkOrdersRepository,
                                                            CacheRepository cacheRepository) {
        // The "api" work-orders repository wraps the "requery" one, so asking for it also builds
        // the whole local chain above, entity store included.
        return new WorkOrdersApiRepositoryImpl(workOrdersApi, realmWorkOrdersRepository, cacheRepository);
    }

    /**
     * Needs only the entity store. It is wrapped by the "api" StatusRepository and is also passed
     * separately to MergedStatusRepository.
     */
    @Named("requery")
    @Provides
    public StatusRepository provideRealmStatusRepository(ReactiveEntityStore<Persistable> data) {
        return new StatusRequeryRepositoryImpl(data);
    }

    /**
     * Only BackgroundFetchRepository and MergedStatusRepository take this binding.
     */
    @Named("api")
    @Provides
    public StatusRepository provideApiStatusRepository(StatusApi statusApi,
                                                       @Named("requery") StatusRepository requeryStatusRepository) {
        // The "api" status repository wraps the "requery" one.
        return new StatusApiRepositoryImpl(statusApi, requeryStatusRepository);
    }

    /**
     * Merges the requery and API work orders repositories.
     */
    @Provides
    public MergedWorkOrdersRepository provideSyncWorkOrdersRepository(@Named("requery") WorkOrdersRepository requeryWorkOrdersRepository,
                                                                               @Named("api") WorkOrdersRepository apiWorkOrdersRepository) {
        // The "requery" repository goes first and the "api" one second, as the
        // MergedWorkOrdersRepositoryImpl constructor takes them. Both have the same type, so
        // swapping them would still compile. The "api" one holds its own separate "requery"
        // instance.
        return new MergedWorkOrdersRepositoryImpl(requeryWorkOrdersRepository, apiWorkOrdersRepository);
    }

    @Provides
    public BackgroundFetchRepository provideSyncRepository(@Named("api") StatusRepository statusRepository) {
        // Needs only the "api" StatusRepository, which in turn brings in the StatusApi and a
        // "requery" StatusRepository on the entity store.
        return new BackgroundFetchRepositoryImpl(statusRepository);
    }

     /**
      * Same wrapping as for status: the "api" event-type binding receives the "requery" one, which
      * needs only the entity store.
      */
     @Named("api")
     @Provides
     public EventTypeRepository provideApiEventTypeRepository (EventTypeApi eventTypeApi,
                                                          @Named("requery") EventTypeRepository realmEventTypeRepository) {
            return new EventTypeApiRepositoryImpl(eventTypeApi, realmEventTypeRepository);
     }

    @Named("requery")
    @Provides
    public EventTypeRepository provideRealmEventTypeRepository(ReactiveEntityStore<Persistable> data) {
        // Besides the "api" wrapper, the local work-orders repository and
        // MergedEventTypeRepository also take this binding.
        return new EventTypeRequeryRepositoryImpl(data);
    }

    @Provides
    public MergedStatusRepository provideMergedStatusRepository(@Named("api") StatusRepository apiStatusRepository,
                                                                @Named("requery") StatusRepository requeryStatusRepository) {
        // Unlike the work-orders merge, the "api" repository is passed first and the "requery" one
        // second. MergedEventTypeRepository follows the same order, so keep each call in line with
        // its own constructor.
        return new MergedStatusRepositoryImpl(apiStatusRepository, requeryStatusRepository);

    }

    @Provides
    public MergedEventTypeRepository provideMergedEventTypeRepository(@Named("api") EventTypeRepository apiEventTypeRepository,
                                                                      @Named("requery") EventTypeRepository requeryEventTypeRepository) {
        return new MergedEventTypeRepositoryImpl(apiEventTypeRepository, requeryEventTypeRepository);
    }

    @Provides
    public FileRepository provideFileRepository(@Named("activity_context") Context context) {
        // Only a Context qualified "activity_context" satisfies this parameter; an unqualified
        // Context binding does not.
        return new FileRepositoryImpl(context);
    }

    @Provides
    public GeocodeRepository provideGeocodeRepoitory(GeocodeApi geocodeApi) {
        // Depends on GeocodeApi alone, with no cache or local store.
        return new GeocodeRepositoryImpl(geocodeApi);
    }

    @Provides
    public LocationRepository provideLocationRepository(LocationManager locationManager,
                                                 CacheRepository cacheRepository) {
        // Combines the platform LocationManager with the cache.
        return new LocationRepositoryImpl(locationManager, cacheRepository);
    }

    @Provides
    public CamScanRepository provideCamScanRepository(ScanApi scanApi,
                                                      SharedPreferences sharedPreferences) {
        // Receives SharedPreferences directly rather than through CacheRepository, using the same
        // binding that the cache repository is built on.
        return new ApiCamScanRepositoryImpl(scanApi,sharedPreferences);
    }
}
