/*
 * Supplies the dependency graph for the web API layer: one Gson configured for the service's JSON,
 * an ApiFactory built from that Gson plus a CacheRepository, and each endpoint interface created
 * by that factory. Data flows from Gson to ApiFactory to each Api, so every endpoint shares the
 * same serialization rules. No method carries a scope annotation, so each injection reruns the
 * chain from the Gson onward.
 */
package ie.priralio.dispatchit.data.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import ie.priralio.dispatchit.data.api.AnnotationExclusionStrategy;
import ie.priralio.dispatchit.data.api.ApiFactory;
import ie.priralio.dispatchit.data.api.TypeAdapterUtil;
import ie.priralio.dispatchit.data.api.auth.LoginApi;
import ie.priralio.dispatchit.data.api.eventtype.EventTypeApi;
import ie.priralio.dispatchit.data.api.maps.GeocodeApi;
import ie.priralio.dispatchit.data.api.model.workorder.Necessity;
import ie.priralio.dispatchit.data.api.scan.ScanApi;
import ie.priralio.dispatchit.data.api.user.UserApi;
import ie.priralio.dispatchit.data.api.workorders.ItemEventApi;
import ie.priralio.dispatchit.data.api.workorders.StatusApi;
import ie.priralio.dispatchit.data.api.workorders.WorkOrderEventApi;
import ie.priralio.dispatchit.data.api.workorders.WorkOrdersApi;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;

import org.joda.time.DateTime;

/**
 * Module to inject web end point related components provisioning
 */
@Module
public class ApiModule {

    @Provides
    public Gson provideGson() {
        // Null fields are written as explicit JSON nulls rather than dropped. The boolean adapter
        // is registered for both Boolean and boolean because Gson matches adapters by exact type,
        // and one registration would not cover the other. The exclusion strategy is added for
        // serialization only, so fields it excludes are still read when parsing responses.
        return new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(Boolean.class, TypeAdapterUtil.getBooleanAdapter())
                .registerTypeAdapter(boolean.class, TypeAdapterUtil.getBooleanAdapter())
                .registerTypeAdapter(DateTime.class, TypeAdapterUtil.getDateTimeAdapter())
                .registerTypeAdapter(Necessity.class, TypeAdapterUtil.getNecessityAdapter())
                .addSerializationExclusionStrategy(new AnnotationExclusionStrategy())
                .create();
    }

    /**
     * Both arguments come from the graph, and the Gson is the one configured above.
     */
    @Provides
    public ApiFactory provideApiFactory(Gson gson, CacheRepository cacheRepository) {
        return new ApiFactory(gson, cacheRepository);
    }

    /**
     * Each endpoint provider from here down delegates to the matching ApiFactory create method,
     * and each request resolves a new Gson and ApiFactory first.
     */
    @Provides
    public LoginApi provideLoginApi(ApiFactory apiFactory) {
        return apiFactory.createLoginApi();
    }

    @Provides
    public WorkOrdersApi provideWorkOrdersApi(ApiFactory apiFactory) {
        return apiFactory.createWorkOrdersApi();
    }

    @Provides
    public StatusApi provideStatusApi(ApiFactory apiFactory) {
        return apiFactory.createStatusApi();
    }

    @Provides
    public EventTypeApi provideEventTypeApi(ApiFactory apiFactory) {
        return apiFactory.createEventTypeApi();
    }

    @Provides
    public WorkOrderEventApi provideWorkOrderEventApi(ApiFactory apiFactory) {
        return apiFactory.createWorkOrderEventApi();
    }

    @Provides
    public GeocodeApi provideGeocodeApi(ApiFactory apiFactory) {
        return apiFactory.createGeocodeApi();
    }

    @Provides
    public UserApi provideUserApi(ApiFactory apiFactory) {
        return apiFactory.createUserApi();
    }

    @Provides
    public ItemEventApi provideItemEventApi(ApiFactory apiFactory) {
        return apiFactory.createItemEventApi();
    }

    @Provides
    public ScanApi provideScanApi(ApiFactory apiFactory) {
        return apiFactory.createScanApi();
    }
}
