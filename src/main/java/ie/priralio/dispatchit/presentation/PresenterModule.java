/*
 * Builds the presenter objects used by the login, splash, home and work-order code from
 * repository, store and Context bindings that Dagger resolves. Each @Provides method receives its
 * dependencies as parameters and passes them to the matching Impl constructor. None of the methods
 * has a scope annotation, so Dagger calls a method again for every request of its type, and each
 * injection point gets its own presenter. Where several bindings share a type, the @Named
 * qualifiers "requery", "api" and "activity_context" choose which binding is passed in.
 */
package ie.priralio.dispatchit.presentation;

import android.content.Context;

import dagger.Provides;

import ie.priralio.dispatchit.data.di.DataModule;
import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;
import ie.priralio.dispatchit.data.repository.event.ItemEventRepository;
import ie.priralio.dispatchit.data.repository.event.MergedEventTypeRepository;
import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;
import ie.priralio.dispatchit.data.repository.file.FileRepository;
import ie.priralio.dispatchit.data.repository.location.GeocodeRepository;
import ie.priralio.dispatchit.data.repository.location.LocationRepository;
import ie.priralio.dispatchit.data.repository.scan.CamScanRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.LoginRepository;
import ie.priralio.dispatchit.data.repository.user.UserRepository;
import ie.priralio.dispatchit.data.repository.workorders.MergedStatusRepository;
import ie.priralio.dispatchit.data.repository.workorders.MergedWorkOrdersRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.presentation.home.HomePresenter;
import ie.priralio.dispatchit.presentation.home.HomePresenterImpl;
import ie.priralio.dispatchit.presentation.login.LoginPresenter;
import ie.priralio.dispatchit.presentation.login.LoginPresenterImpl;
import ie.priralio.dispatchit.presentation.splash.SplashPresenter;
import ie.priralio.dispatchit.presentation.splash.SplashPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.EurekaMapPresenter;
import ie.priralio.dispatchit.presentation.workorders.EurekaMapPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.EventActionPresenter;
import ie.priralio.dispatchit.presentation.workorders.EventActionPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypeViewHolderPresnter;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypeViewHolderPresnterImpl;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypesAdapterPresenter;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypesAdapterPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypesPresenter;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypesPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAdapterPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAdapterPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressViewHolderPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressViewHolderPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressesAdapterPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressesAdapterPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailViewHolderPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailViewHolderPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailsPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailsPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderItemPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderItemPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderItemViewHolderPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderItemViewHolderPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferenceViewHolderPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferenceViewHolderPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferencesAdapterPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferencesAdapterPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferencesPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferencesPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersAdapterPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersAdapterPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersListPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersListPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersPagePresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersPagePresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersPresenterImpl;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersViewHolderPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersViewHolderPresenterImpl;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Named;

/**
 * Including DataModule makes every binding it declares part of any component that installs this
 * module, so the parameters below can be satisfied from it without listing it in the component
 * separately.
 */
@dagger.Module(includes = {DataModule.class})
public class PresenterModule {

    // The Context must carry the activity_context qualifier. A component with only an unqualified
    // Context binding fails to build instead of falling back to it.
    @Provides
    public LoginPresenter provideLoginPresenter(@Named("activity_context") Context context,
                                                LoginRepository loginRepository,
                                                LocationRepository locationRepository,
                                                CacheRepository cacheRepository,
                                                ReactiveEntityStore<Persistable> data) {
        // The constructor takes its arguments in a different order from the parameters above: the
        // store comes before the cache repository, and the context comes last. Keep to the
        // constructor's order when adding a dependency here.
        return new LoginPresenterImpl(loginRepository, locationRepository, data, cacheRepository, context);
    }

    // The qualifier selects the UserRepository binding named requery, not any other UserRepository
    // binding in the graph.
    @Provides
    public SplashPresenter provideSplashPresenter(@Named("requery") UserRepository userRepository,
                                                  CacheRepository cacheRepository) {
        return new SplashPresenterImpl(userRepository, cacheRepository);
    }

    // Takes the same store and cache and location repositories as the login presenter, but no
    // Context.
    @Provides
    public HomePresenter provideHomePresenter(CacheRepository cacheRepository,
                                              LocationRepository locationRepository,
                                              ReactiveEntityStore<Persistable> data){
        return new HomePresenterImpl(cacheRepository, locationRepository, data);
    }

    // Work orders reach this presenter only through the api-qualified repository, while event
    // types and statuses come through the merged repositories. No requery-named binding is passed.
    @Provides
    public WorkOrdersPresenter provideWorkOrderPresenter(CacheRepository cacheRepository,
                                                         MergedEventTypeRepository mergedEventTypeRepository,
                                                         MergedStatusRepository mergedStatusRepository,
                                                         @Named("api") WorkOrdersRepository apiWorkOrdersRepository,
                                                         @Named("activity_context") Context context) {
        // The arguments go to the constructor in the same order as the parameters above, with the
        // context last.
        return new WorkOrdersPresenterImpl(cacheRepository,
                mergedEventTypeRepository,
                mergedStatusRepository,
                apiWorkOrdersRepository,
                context);
    }

    // Pairs the merged work-orders repository with the requery-qualified SyncRepository. That
    // SyncRepository binding is also requested by the details presenter.
    @Provides
    public WorkOrdersPagePresenter providerWorkOrderPagePresenter(MergedWorkOrdersRepository mergedWorkOrdersRepository,
                                                                  @Named("requery") SyncRepository requerySyncRepository){
        return new WorkOrdersPagePresenterImpl(mergedWorkOrdersRepository, requerySyncRepository);
    }

    // The adapter and view-holder presenters below take no dependencies. Because they are
    // unscoped, every request creates a fresh instance, so an adapter and its view holders never
    // share presenter state through Dagger.
    @Provides
    public WorkOrdersAdapterPresenter provideWorkOrdersAdapterPresenter(){
        return  new WorkOrdersAdapterPresenterImpl();
    }

    @Provides
    public WorkOrdersViewHolderPresenter provideWorkOrdersViewHolderPresenter() {
        return new WorkOrdersViewHolderPresenterImpl();
    }

    // Two parameters have the same type, WorkOrdersRepository, and only their qualifiers tell them
    // apart. A swap at the constructor call below would still compile and would silently exchange
    // the requery and api repositories.
    @Provides
    public WorkOrderDetailsPresenter provideWorkOrderDetailsPresenter(@Named("requery") WorkOrdersRepository requeryWorkOrdersRepository,
                                                                      @Named("api") WorkOrdersRepository apiWorkOrdersRepository,
                                                                      @Named("requery") EventTypeRepository requeryEventTypeRepository,
                                                                      WorkOrderEventRepository workOrderEventRepository,
                                                                      CacheRepository cacheRepository,
                                                                      @Named("requery") SyncRepository requerySyncRepository) {
        // Passes requery first and api second, which matches the parameter order above.
        return new WorkOrderDetailsPresenterImpl(requeryWorkOrdersRepository, apiWorkOrdersRepository, requeryEventTypeRepository, workOrderEventRepository, cacheRepository, requerySyncRepository);
    }

    @Provides
    public WorkOrderAdapterPresenter provideWorkOrderAdapterPresenter(){
        return new WorkOrderAdapterPresenterImpl();
    }

    // Like the other no-argument methods, this depends only on the Impl's default constructor.
    @Provides
    public WorkOrderDetailViewHolderPresenter provideWorkOrderDetailsViewHolderPresenter() {
        return new WorkOrderDetailViewHolderPresenterImpl();
    }

    @Provides
    public WorkOrderItemViewHolderPresenter provideWorkOrderItemViewHolderPresenter() {
        return new WorkOrderItemViewHolderPresenterImpl();
    }

    // The address, references and list presenters each read work orders through the
    // requery-qualified repository alone.
    @Provides
    public WorkOrderAddressPresenter provideWorkOrderAddressPresenter(@Named("requery") WorkOrdersRepository workOrdersRepository) {
        return new WorkOrderAddressPresenterImpl(workOrdersRepository);
    }

    @Provides
    public WorkOrderAddressesAdapterPresenter provideWorkOrderAddressesAdapterPresenter() {
        return new WorkOrderAddressesAdapterPresenterImpl();
    }

    @Provides
    public WorkOrderAddressViewHolderPresenter provideWorkOrderAddressViewHoldePresenter() {
        return new WorkOrderAddressViewHolderPresenterImpl();
    }

    // Uses the same single requery WorkOrdersRepository as the address presenter.
    @Provides
    public WorkOrderReferencesPresenter provideWorkOrderReferencesPresenter(@Named("requery") WorkOrdersRepository workOrdersRepository) {
        return new WorkOrderReferencesPresenterImpl(workOrdersRepository);
    }

    @Provides
    public WorkOrderReferencesAdapterPresenter provideWorkOrderReferencesAdapterPresenter() {
        return new WorkOrderReferencesAdapterPresenterImpl();
    }

    @Provides
    public WorkOrderReferenceViewHolderPresenter provideWorkOrderReferenceViewHolderPresenter() {
        return new WorkOrderReferenceViewHolderPresenterImpl();
    }

    // Uses the requery EventTypeRepository, while WorkOrdersPresenter gets
    // MergedEventTypeRepository instead.
    @Provides
    public OtherEventTypesPresenter provideOtherEventTypePresenter(@Named("requery") EventTypeRepository requeryEventTypeRepository,
                                                                   CacheRepository cacheRepository) {
        return new OtherEventTypesPresenterImpl(requeryEventTypeRepository, cacheRepository);
    }

    @Provides
    public OtherEventTypesAdapterPresenter provideOtherEventTypesAdapterPresenter() {
        return new OtherEventTypesAdapterPresenterImpl();
    }

    @Provides
    public OtherEventTypeViewHolderPresnter provideOtherEventTypeViewHolderPresenter() {
        return new OtherEventTypeViewHolderPresnterImpl();
    }

    // Needs the most dependencies of any method here: both WorkOrdersRepository bindings, plus the
    // file, work-order event, location and CamScanRepository bindings. Every one of them must be
    // bound for the component to build.
    @Provides
    public EventActionPresenter provideEventActionPresenter(@Named("requery") EventTypeRepository requeryEventTypeRepository,
                                                            @Named("requery") WorkOrdersRepository requeryWorkOrdersRepository,
                                                            @Named("api") WorkOrdersRepository apiWorkOrdersRepository,
                                                            FileRepository fileRepository,
                                                            WorkOrderEventRepository workOrderEventRepository,
                                                            LocationRepository locationRepository,
                                                            CamScanRepository camScanRepository) {
        // The two WorkOrdersRepository arguments have the same type, so their position here is the
        // only thing that separates them at the constructor: requery comes second and api third.
        return new EventActionPresenterImpl(requeryEventTypeRepository,
                requeryWorkOrdersRepository,
                apiWorkOrdersRepository,
                fileRepository,
                workOrderEventRepository,
                locationRepository,
                camScanRepository);
    }

    // GeocodeRepository has no qualifier, so the graph must hold exactly one unqualified binding
    // for it.
    @Provides
    public EurekaMapPresenter provideEurekaMapPresenter(GeocodeRepository geocodeRepository) {
        return new EurekaMapPresenterImpl(geocodeRepository);
    }

    // Gets the requery WorkOrdersRepository, the same binding used by the address and references
    // presenters.
    @Provides
    public WorkOrdersListPresenter provideWorkOrderListPresenter(@Named("requery") WorkOrdersRepository workOrdersRepository) {
        return new WorkOrdersListPresenterImpl(workOrdersRepository);
    }

    // This method is the only place in the module that requests ItemEventRepository, and it takes
    // the requery-named binding.
    @Provides
    public WorkOrderItemPresenter provideWorkOrderItemPresenter(@Named("requery") ItemEventRepository requeryItemEventRepository) {
        return new WorkOrderItemPresenterImpl(requeryItemEventRepository);
    }
}
