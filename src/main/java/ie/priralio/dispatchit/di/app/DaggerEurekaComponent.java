/*
 * Builds the app's dependency graph and hands out builders for its activity, service and
 * notification sub-graphs. A root component, made through the static builder from two required
 * modules, creates Android system handles, shared preferences, the application object and the
 * reactive entity store once each and keeps them for its whole life. Each sub-graph builder makes
 * an inner component that wires repositories, API clients and presenters on top of those shared
 * objects and fills the fields of activities, fragments, adapters, view holders, a sync service
 * and a notification manager through member injectors. Its initialize method must assign every
 * provider before any provider that takes it as an input is created. Inner components only read
 * the root's providers, so the root's single instances are the only state they share.
 */
package ie.priralio.dispatchit.di.app;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.LocationManager;
import android.support.v4.app.FragmentManager;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.EurekaApplication;
import ie.priralio.dispatchit.data.api.ApiFactory;
import ie.priralio.dispatchit.data.api.auth.LoginApi;
import ie.priralio.dispatchit.data.api.eventtype.EventTypeApi;
import ie.priralio.dispatchit.data.api.maps.GeocodeApi;
import ie.priralio.dispatchit.data.api.scan.ScanApi;
import ie.priralio.dispatchit.data.api.user.UserApi;
import ie.priralio.dispatchit.data.api.workorders.ItemEventApi;
import ie.priralio.dispatchit.data.api.workorders.StatusApi;
import ie.priralio.dispatchit.data.api.workorders.WorkOrderEventApi;
import ie.priralio.dispatchit.data.api.workorders.WorkOrdersApi;
import ie.priralio.dispatchit.data.di.ApiModule;
import ie.priralio.dispatchit.data.di.ApiModule_ProvideApiFactoryFactory;
import ie.priralio.dispatchit.data.di.ApiModule_ProvideEventTypeApiFactory;
import ie.priralio.dispatchit.data.di.ApiModule_ProvideGeocodeApiFactory;
import ie.priralio.dispatchit.data.di.ApiModule_ProvideGsonFactory;
import ie.priralio.dispatchit.data.di.ApiModule_ProvideItemEventApiFactory;
import ie.priralio.dispatchit.data.di.ApiModule_ProvideLoginApiFactory;
import ie.priralio.dispatchit.data.di.ApiModule_ProvideScanApiFactory;
import ie.priralio.dispatchit.data.di.ApiModule_ProvideStatusApiFactory;
import ie.priralio.dispatchit.data.di.ApiModule_ProvideUserApiFactory;
import ie.priralio.dispatchit.data.di.ApiModule_ProvideWorkOrderEventApiFactory;
import ie.priralio.dispatchit.data.di.ApiModule_ProvideWorkOrdersApiFactory;
import ie.priralio.dispatchit.data.di.RepositoryComponent;
import ie.priralio.dispatchit.data.di.RepositoryModule;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideApiEventTypeRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideApiStatusRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideApiSyncRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideApiUserRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideCacheRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideCamScanRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideFileRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideGeocodeRepoitoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideLocationRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideLoginRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideMergedEventTypeRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideMergedStatusRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideRealmEventTypeRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideRealmStatusRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideRealmSyncRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideRealmUserRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideRealmWorkOrdersRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideRequeryItemEventRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideSyncWorkOrdersRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideWorkOrderEventRepositoryFactory;
import ie.priralio.dispatchit.data.di.RepositoryModule_ProvideWorkOrdersRepositoryFactory;
import ie.priralio.dispatchit.data.notificaton.EurekaReceivedNotificationHandler;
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
import ie.priralio.dispatchit.data.repository.workorders.StatusRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.di.activity.ActivityComponent;
import ie.priralio.dispatchit.di.activity.ActivityModule;
import ie.priralio.dispatchit.di.activity.ActivityModule_ProvideContextFactory;
import ie.priralio.dispatchit.di.activity.ActivityModule_ProvideEurekaFragmentManagerFactory;
import ie.priralio.dispatchit.di.activity.ActivityModule_ProvideFragmentManagerFactory;
import ie.priralio.dispatchit.di.activity.ActivityModule_ProvideLocationManagerFactory;
import ie.priralio.dispatchit.di.adapter.AdapterComponent;
import ie.priralio.dispatchit.di.adapter.AdapterModule;
import ie.priralio.dispatchit.presentation.NotificationComponent;
import ie.priralio.dispatchit.presentation.NotificationModule;
import ie.priralio.dispatchit.presentation.NotificationModule_ProvideEurekaReceivedNotificationHandlerFactory;
import ie.priralio.dispatchit.presentation.NotificationModule_ProvideNotificationPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideEurekaMapPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideEventActionPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideHomePresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideLoginPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideOtherEventTypePresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideOtherEventTypeViewHolderPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideOtherEventTypesAdapterPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideSplashPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrderAdapterPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrderAddressPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrderAddressViewHoldePresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrderAddressesAdapterPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrderDetailsPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrderDetailsViewHolderPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrderItemPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrderItemViewHolderPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrderListPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrderPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrderReferenceViewHolderPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrderReferencesAdapterPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrderReferencesPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrdersAdapterPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProvideWorkOrdersViewHolderPresenterFactory;
import ie.priralio.dispatchit.presentation.PresenterModule_ProviderWorkOrderPagePresenterFactory;
import ie.priralio.dispatchit.presentation.home.HomePresenter;
import ie.priralio.dispatchit.presentation.login.LoginPresenter;
import ie.priralio.dispatchit.presentation.notification.EurekaOneSignalManager;
import ie.priralio.dispatchit.presentation.notification.EurekaOneSignalManager_MembersInjector;
import ie.priralio.dispatchit.presentation.notification.NotificationPresenter;
import ie.priralio.dispatchit.presentation.splash.SplashPresenter;
import ie.priralio.dispatchit.presentation.workorders.EurekaMapPresenter;
import ie.priralio.dispatchit.presentation.workorders.EventActionPresenter;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypeViewHolderPresnter;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypesAdapterPresenter;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypesPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAdapterPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressViewHolderPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressesAdapterPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailViewHolderPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailsPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderItemPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderItemViewHolderPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferenceViewHolderPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferencesAdapterPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferencesPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersAdapterPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersListPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersPagePresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersViewHolderPresenter;
import ie.priralio.dispatchit.service.EurekaSyncService;
import ie.priralio.dispatchit.service.EurekaSyncService_MembersInjector;
import ie.priralio.dispatchit.ui.activity.BaseActivity;
import ie.priralio.dispatchit.ui.activity.BaseActivity_MembersInjector;
import ie.priralio.dispatchit.ui.activity.HomeActivity;
import ie.priralio.dispatchit.ui.activity.HomeActivity_MembersInjector;
import ie.priralio.dispatchit.ui.activity.LoginActivity;
import ie.priralio.dispatchit.ui.activity.LoginActivity_MembersInjector;
import ie.priralio.dispatchit.ui.activity.SignatureActivity;
import ie.priralio.dispatchit.ui.activity.SignatureActivity_MembersInjector;
import ie.priralio.dispatchit.ui.activity.SplashScreenActivity;
import ie.priralio.dispatchit.ui.activity.SplashScreenActivity_MembersInjector;
import ie.priralio.dispatchit.ui.adapter.OtherEventTypesAdapter;
import ie.priralio.dispatchit.ui.adapter.OtherEventTypesAdapter_MembersInjector;
import ie.priralio.dispatchit.ui.adapter.WorkOrderAdapter;
import ie.priralio.dispatchit.ui.adapter.WorkOrderAdapter_MembersInjector;
import ie.priralio.dispatchit.ui.adapter.WorkOrderAddressesAdapter;
import ie.priralio.dispatchit.ui.adapter.WorkOrderAddressesAdapter_MembersInjector;
import ie.priralio.dispatchit.ui.adapter.WorkOrderReferencesAdapter;
import ie.priralio.dispatchit.ui.adapter.WorkOrderReferencesAdapter_MembersInjector;
import ie.priralio.dispatchit.ui.adapter.WorkOrdersAdapter;
import ie.priralio.dispatchit.ui.adapter.WorkOrdersAdapter_MembersInjector;
import ie.priralio.dispatchit.ui.adapter.WorkOrdersAdapter_WorkOrdersAdapterViewHolder_MembersInjector;
import ie.priralio.dispatchit.ui.adapter.viewholder.OtherEventTypeViewHolder;
import ie.priralio.dispatchit.ui.adapter.viewholder.OtherEventTypeViewHolder_MembersInjector;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderAddressViewHolder;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderAddressViewHolder_MembersInjector;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderDetailViewHolder;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderDetailViewHolder_MembersInjector;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderItemViewHolder;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderItemViewHolder_MembersInjector;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderReferenceViewHolder;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderReferenceViewHolder_MembersInjector;
import ie.priralio.dispatchit.ui.fragment.EurekaFragmentManager;
import ie.priralio.dispatchit.ui.fragment.ScanBarcodeFragment;
import ie.priralio.dispatchit.ui.fragment.ScanBarcodeFragment_MembersInjector;
import ie.priralio.dispatchit.ui.fragment.workorders.EurekaMapFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.EurekaMapFragment_MembersInjector;
import ie.priralio.dispatchit.ui.fragment.workorders.EventActionFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.EventActionFragment_MembersInjector;
import ie.priralio.dispatchit.ui.fragment.workorders.OtherEventTypesDialogFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.OtherEventTypesDialogFragment_MembersInjector;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderAddressDialogFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderAddressDialogFragment_MembersInjector;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderDetailsFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderDetailsFragment_MembersInjector;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderItemFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderItemFragment_MembersInjector;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderReferencesDialogFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderReferencesDialogFragment_MembersInjector;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrdersDialogFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrdersDialogFragment_MembersInjector;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrdersFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrdersFragment_MembersInjector;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrdersPageFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrdersPageFragment_MembersInjector;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

/**
 * Root of the graph; its constructor is private, so instances come only from Builder.build(),
 * which has already checked that both required modules are present. Its provider fields are
 * created once in initialize and never reassigned.
 */
public final class DaggerEurekaComponent implements EurekaComponent {
  /**
   * Each root provider below except the three builder providers is wrapped in DoubleCheck, so the
   * first get() runs the module method and every later get(), from this component or any inner
   * one, returns that same object.
   */
  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  /**
   * This root Context comes from the Android module, unlike the per-activity Context in the
   * activity component; the injectors below choose between the two explicitly.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<EurekaApplication> provideAppProvider;

  /**
   * The single reactive entity store behind the Realm and requery repositories; every repository
   * built by any inner component reads and writes through this one instance.
   */
  private Provider<ReactiveEntityStore<Persistable>> provideReactiveEntityStoreProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  /**
   * These three providers are plain factories, not DoubleCheck, so every call creates a new
   * builder and a new inner component can be built each time.
   */
  private Provider<ActivityComponent.Builder> activityComponentBuilderProvider;

  private Provider<ServiceComponent.Builder> serviceComponentBuilderProvider;

  private Provider<NotificationComponent.Builder> notificationComponentBuilderProvider;

  /**
   * The assert runs only when JVM assertions are enabled; a null builder cannot reach here through
   * Builder.build(), which passes itself.
   */
  private DaggerEurekaComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set both the Android and the Eureka module on the returned builder before
   * build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call receives the provider objects that exist at that
   * moment, so a provider must be assigned before any later one that names it as a dependency, or
   * the later one would hold null.
   */
  private void initialize(final Builder builder) {
    // The anonymous factory has no cache, so activityBuilder() returns a fresh
    // ActivityComponentBuilder on every call; nothing set on one builder is seen by another.
    this.activityComponentBuilderProvider =
        new Factory<ActivityComponent.Builder>() {
          @Override
          public ActivityComponent.Builder get() {
            return new ActivityComponentBuilder();
          }
        };
    this.serviceComponentBuilderProvider =
        new Factory<ServiceComponent.Builder>() {
          @Override
          public ServiceComponent.Builder get() {
            return new ServiceComponentBuilder();
          }
        };
    this.notificationComponentBuilderProvider =
        new Factory<NotificationComponent.Builder>() {
          @Override
          public NotificationComponent.Builder get() {
            return new NotificationComponentBuilder();
          }
        };
    // DoubleCheck makes the input method manager a single instance held by this root component and
    // reused by every activity injector that asks for it.
    this.provideInputMethodManagerProvider =
        DoubleCheck.provider(AndroidModule_ProvideInputMethodManagerFactory.create(builder.androidModule));
    // Assigned before shared preferences, resources and the notification manager because each of
    // those factories takes this provider as an input and would otherwise capture null.
    this.provideContextProvider =
        DoubleCheck.provider(AndroidModule_ProvideContextFactory.create(builder.androidModule));
    // Shared preferences are resolved from the root Context on first use; the same instance then
    // backs every CacheRepository and CamScanRepository built in any inner component.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AndroidModule_ProvideSharedPreferencesFactory.create(
                builder.androidModule, provideContextProvider));
    // The application object comes from the Eureka module and must be in place before the entity
    // store factory below is created, since that factory depends on it.
    this.provideAppProvider =
        DoubleCheck.provider(EurekaModule_ProvideAppFactory.create(builder.eurekaModule));
    // Only one store exists per root component: the first get() opens it through the Eureka
    // module, and every repository in the activity, service and notification graphs then shares
    // it.
    this.provideReactiveEntityStoreProvider =
        DoubleCheck.provider(
            EurekaModule_ProvideReactiveEntityStoreFactory.create(
                builder.eurekaModule, provideAppProvider));
    // Resources are resolved from the root Context, not from an activity, and only home activity
    // and work orders fragment receive them.
    this.provideResourcesProvider =
        DoubleCheck.provider(
            AndroidModule_ProvideResourcesFactory.create(builder.androidModule, provideContextProvider));
    // The notification manager is resolved once from the root Context and is handed only to the
    // sync service injector.
    this.provideNotificationManagerProvider =
        DoubleCheck.provider(
            AndroidModule_ProvideNotificationManagerFactory.create(
                builder.androidModule, provideContextProvider));
  }

  /**
   * Each call returns a new builder; the caller must supply an ActivityModule before build(),
   * since build() throws without one.
   */
  @Override
  public ActivityComponent.Builder activityBuilder() {
    return activityComponentBuilderProvider.get();
  }

  /**
   * Returns a new service builder every time; the service component it builds makes its own
   * repository and API providers instead of reusing any activity component's.
   */
  @Override
  public ServiceComponent.Builder serviceBuilder() {
    return serviceComponentBuilderProvider.get();
  }

  /**
   * Returns a new notification builder every time; the notification module is optional and
   * defaults to a new instance when not set.
   */
  @Override
  public NotificationComponent.Builder notificationBuilder() {
    return notificationComponentBuilderProvider.get();
  }

  /**
   * Collects the two modules the root needs; both are required and neither has a default.
   */
  public static final class Builder {
    private EurekaModule eurekaModule;

    private AndroidModule androidModule;

    private Builder() {}

    /**
     * Checks the Android module first, so if both are missing the message names AndroidModule;
     * with both present it builds the component, which runs initialize at once.
     */
    public EurekaComponent build() {
      // Fails fast with IllegalStateException naming the module class instead of letting a factory
      // fail later on a null module.
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      if (eurekaModule == null) {
        throw new IllegalStateException(EurekaModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerEurekaComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, so a null module is
     * rejected when set rather than reported as missing by build().
     */
    public Builder eurekaModule(EurekaModule eurekaModule) {
      this.eurekaModule = Preconditions.checkNotNull(eurekaModule);
      return this;
    }

    /**
     * Same null rule as the Eureka setter; calling it twice keeps the last module passed.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }
  }

  /**
   * Builder for the activity graph; only ActivityModule has a setter, so the API, repository and
   * presenter modules always start out null and build() always creates fresh ones.
   */
  private final class ActivityComponentBuilder implements ActivityComponent.Builder {
    private ActivityModule activityModule;

    private ApiModule apiModule;

    private RepositoryModule repositoryModule;

    private PresenterModule presenterModule;

    /**
     * Each build() creates a new ActivityComponentImpl with its own providers; two components
     * built from separate builders share only the root component's single instances.
     */
    @Override
    public ActivityComponent build() {
      // ActivityModule has no default because it supplies the activity's own Context, fragment
      // manager and location manager; without it build() throws IllegalStateException.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // These three modules take no arguments, so when unset they are simply created here; with no
      // setter for them on this builder, this branch is always taken.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      return new ActivityComponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException and returns this builder so calls can be chained
     * before build().
     */
    @Override
    public ActivityComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  /**
   * Per-activity graph; none of its providers is wrapped in DoubleCheck, so each get() asks the
   * module again and the component itself keeps no instance of any repository or presenter between
   * calls.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The activity-scoped Context from ActivityModule; it is distinct from the root component's
     * Context, and the nested adapter component reads both by name.
     */
    private Provider<Context> provideContextProvider;

    /**
     * The presenter providers receive repository providers rather than repository objects, so a
     * presenter obtains its repositories at the moment it is built, not when this field is
     * assigned.
     */
    private Provider<HomePresenter> provideHomePresenterProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ApiFactory> provideApiFactoryProvider;

    private Provider<WorkOrdersApi> provideWorkOrdersApiProvider;

    private Provider<UserApi> provideUserApiProvider;

    /**
     * The API-backed and Realm-backed user repositories share the UserRepository type and are told
     * apart only by which factory fills each field.
     */
    private Provider<UserRepository> provideApiUserRepositoryProvider;

    private Provider<UserRepository> provideRealmUserRepositoryProvider;

    private Provider<ScanApi> provideScanApiProvider;

    private Provider<LoginApi> provideLoginApiProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<LoginPresenter> provideLoginPresenterProvider;

    private Provider<SplashPresenter> provideSplashPresenterProvider;

    private Provider<FragmentManager> provideFragmentManagerProvider;

    private Provider<EurekaFragmentManager> provideEurekaFragmentManagerProvider;

    /**
     * The cache repository wraps the root shared preferences; most repositories and presenters in
     * this graph take it as an input, so its provider is created near the start of initialize.
     */
    private Provider<CacheRepository> provideCacheRepositoryProvider;

    private Provider<EventTypeRepository> provideRealmEventTypeRepositoryProvider;

    private Provider<SyncRepository> provideRealmSyncRepositoryProvider;

    private Provider<WorkOrderEventRepository> provideWorkOrderEventRepositoryProvider;

    private Provider<WorkOrdersRepository> provideRealmWorkOrdersRepositoryProvider;

    /**
     * Two fields share the WorkOrdersRepository type: the Realm one reads the local store, and
     * this one is built from the API plus the Realm repository and the cache.
     */
    private Provider<WorkOrdersRepository> provideWorkOrdersRepositoryProvider;

    private Provider<WorkOrderDetailsPresenter> provideWorkOrderDetailsPresenterProvider;

    private Provider<EventTypeApi> provideEventTypeApiProvider;

    private Provider<EventTypeRepository> provideApiEventTypeRepositoryProvider;

    private Provider<MergedEventTypeRepository> provideMergedEventTypeRepositoryProvider;

    private Provider<StatusApi> provideStatusApiProvider;

    private Provider<StatusRepository> provideRealmStatusRepositoryProvider;

    private Provider<StatusRepository> provideApiStatusRepositoryProvider;

    private Provider<MergedStatusRepository> provideMergedStatusRepositoryProvider;

    private Provider<WorkOrdersPresenter> provideWorkOrderPresenterProvider;

    private Provider<FileRepository> provideFileRepositoryProvider;

    private Provider<CamScanRepository> provideCamScanRepositoryProvider;

    private Provider<EventActionPresenter> provideEventActionPresenterProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<LocationRepository> provideLocationRepositoryProvider;

    /**
     * Built from the Realm and API work order repositories and passed only to the work orders page
     * presenter.
     */
    private Provider<MergedWorkOrdersRepository> provideSyncWorkOrdersRepositoryProvider;

    private Provider<WorkOrdersPagePresenter> providerWorkOrderPagePresenterProvider;

    private Provider<WorkOrderAdapterPresenter> provideWorkOrderAdapterPresenterProvider;

    private Provider<WorkOrderAddressPresenter> provideWorkOrderAddressPresenterProvider;

    private Provider<WorkOrderReferencesPresenter> provideWorkOrderReferencesPresenterProvider;

    private Provider<OtherEventTypesAdapterPresenter> provideOtherEventTypesAdapterPresenterProvider;

    private Provider<OtherEventTypesPresenter> provideOtherEventTypePresenterProvider;

    private Provider<GeocodeApi> provideGeocodeApiProvider;

    private Provider<GeocodeRepository> provideGeocodeRepoitoryProvider;

    private Provider<EurekaMapPresenter> provideEurekaMapPresenterProvider;

    /**
     * This and the view holder and adapter presenter providers below are not used by any injector
     * in this class; the nested AdapterComponentImpl reads them through the outer instance.
     */
    private Provider<WorkOrdersAdapterPresenter> provideWorkOrdersAdapterPresenterProvider;

    private Provider<WorkOrdersViewHolderPresenter> provideWorkOrdersViewHolderPresenterProvider;

    private Provider<WorkOrderDetailViewHolderPresenter> provideWorkOrderDetailsViewHolderPresenterProvider;

    private Provider<WorkOrdersListPresenter> provideWorkOrderListPresenterProvider;

    private Provider<ItemEventRepository> provideRequeryItemEventRepositoryProvider;

    private Provider<WorkOrderItemPresenter> provideWorkOrderItemPresenterProvider;

    private Provider<WorkOrderItemViewHolderPresenter> provideWorkOrderItemViewHolderPresenterProvider;

    private Provider<WorkOrderAddressesAdapterPresenter> provideWorkOrderAddressesAdapterPresenterProvider;

    private Provider<WorkOrderAddressViewHolderPresenter> provideWorkOrderAddressViewHoldePresenterProvider;

    private Provider<WorkOrderReferencesAdapterPresenter> provideWorkOrderReferencesAdapterPresenterProvider;

    private Provider<WorkOrderReferenceViewHolderPresenter> provideWorkOrderReferenceViewHolderPresenterProvider;

    private Provider<OtherEventTypeViewHolderPresnter> provideOtherEventTypeViewHolderPresenterProvider;

    /**
     * Plain factory, so adapterBuilder() yields a new AdapterComponentBuilder on every call.
     */
    private Provider<AdapterComponent.Builder> adapterComponentBuilderProvider;

    /**
     * One member injector per injectable type; each inject method below simply hands its argument
     * to the matching injector, which pulls values from the providers it was created with.
     */
    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private MembersInjector<WorkOrdersFragment> workOrdersFragmentMembersInjector;

    private MembersInjector<WorkOrdersPageFragment> workOrdersPageFragmentMembersInjector;

    private MembersInjector<WorkOrderDetailsFragment> workOrderDetailsFragmentMembersInjector;

    private MembersInjector<WorkOrderAdapter> workOrderAdapterMembersInjector;

    private MembersInjector<WorkOrderAddressDialogFragment> workOrderAddressDialogFragmentMembersInjector;

    private MembersInjector<WorkOrderReferencesDialogFragment> workOrderReferencesDialogFragmentMembersInjector;

    private MembersInjector<OtherEventTypesAdapter> otherEventTypesAdapterMembersInjector;

    private MembersInjector<OtherEventTypesDialogFragment> otherEventTypesDialogFragmentMembersInjector;

    private MembersInjector<EventActionFragment> eventActionFragmentMembersInjector;

    private MembersInjector<SignatureActivity> signatureActivityMembersInjector;

    private MembersInjector<EurekaMapFragment> eurekaMapFragmentMembersInjector;

    private MembersInjector<ScanBarcodeFragment> scanBarcodeFragmentMembersInjector;

    private MembersInjector<WorkOrdersDialogFragment> workOrdersDialogFragmentMembersInjector;

    private MembersInjector<WorkOrderItemFragment> workOrderItemFragmentMembersInjector;

    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    /**
     * Runs initialize at once, so every provider and injector is ready before the component is
     * returned from ActivityComponentBuilder.build().
     */
    private ActivityComponentImpl(ActivityComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityComponentBuilder builder) {
      // Created first because it depends on nothing; it only constructs an empty
      // AdapterComponentBuilder when called.
      this.adapterComponentBuilderProvider =
          new Factory<AdapterComponent.Builder>() {
            @Override
            public AdapterComponent.Builder get() {
              return new AdapterComponentBuilder();
            }
          };
      // Context comes from the activity module supplied to the builder, unlike the
      // DaggerEurekaComponent.this context used by several injectors below.
      this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
      // The Gson provider only feeds the API factory provider just below, which also needs the
      // cache repository.
      this.provideGsonProvider = ApiModule_ProvideGsonFactory.create(builder.apiModule);
      // The cache repository sits on the root shared preferences, so values written through it
      // from one activity are visible to every other component that reads the same preferences.
      this.provideCacheRepositoryProvider =
          RepositoryModule_ProvideCacheRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideSharedPreferencesProvider);
      // Every API below (login, user, work orders, event types, status, scan and geocode) is
      // created from this API factory, so it must be assigned before any of them.
      this.provideApiFactoryProvider =
          ApiModule_ProvideApiFactoryFactory.create(
              builder.apiModule, provideGsonProvider, provideCacheRepositoryProvider);
      this.provideLoginApiProvider =
          ApiModule_ProvideLoginApiFactory.create(builder.apiModule, provideApiFactoryProvider);
      // The Realm user repository reads from the root entity store, which must already exist; the
      // root initialize guarantees this because the root is built before any activity builder can
      // be obtained.
      this.provideRealmUserRepositoryProvider =
          RepositoryModule_ProvideRealmUserRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider);
      this.provideUserApiProvider =
          ApiModule_ProvideUserApiFactory.create(builder.apiModule, provideApiFactoryProvider);
      // The API user repository takes the cache repository and the user API, so both providers are
      // assigned above it.
      this.provideApiUserRepositoryProvider =
          RepositoryModule_ProvideApiUserRepositoryFactory.create(
              builder.repositoryModule, provideCacheRepositoryProvider, provideUserApiProvider);
      // Login repository combines the login API with both user repositories and the cache; all
      // four inputs must already be assigned, which is why it comes after them.
      this.provideLoginRepositoryProvider =
          RepositoryModule_ProvideLoginRepositoryFactory.create(
              builder.repositoryModule,
              provideLoginApiProvider,
              provideRealmUserRepositoryProvider,
              provideCacheRepositoryProvider,
              provideApiUserRepositoryProvider);
      // The location manager comes from the activity module and is needed only by the location
      // repository on the next statement.
      this.provideLocationManagerProvider =
          ActivityModule_ProvideLocationManagerFactory.create(builder.activityModule);
      // Location repository pairs the location manager with the cache repository; it is later
      // shared by the login, home and event action presenters.
      this.provideLocationRepositoryProvider =
          RepositoryModule_ProvideLocationRepositoryFactory.create(
              builder.repositoryModule,
              provideLocationManagerProvider,
              provideCacheRepositoryProvider);
      // The login presenter is the one presenter here that also takes the root entity store
      // directly, alongside the activity Context and the login, location and cache repositories.
      this.provideLoginPresenterProvider =
          PresenterModule_ProvideLoginPresenterFactory.create(
              builder.presenterModule,
              provideContextProvider,
              provideLoginRepositoryProvider,
              provideLocationRepositoryProvider,
              provideCacheRepositoryProvider,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider);
      // Login activity receives the root input method manager, which is the same instance across
      // all activities, and a login presenter built fresh on each injection.
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(
              DaggerEurekaComponent.this.provideInputMethodManagerProvider,
              provideLoginPresenterProvider);
      // The splash presenter needs only the Realm user repository and the cache repository.
      this.provideSplashPresenterProvider =
          PresenterModule_ProvideSplashPresenterFactory.create(
              builder.presenterModule,
              provideRealmUserRepositoryProvider,
              provideCacheRepositoryProvider);
      // Splash screen activity is given the root component's Context, not the activity Context,
      // along with the shared input method manager and the splash presenter.
      this.splashScreenActivityMembersInjector =
          SplashScreenActivity_MembersInjector.create(
              DaggerEurekaComponent.this.provideInputMethodManagerProvider,
              provideSplashPresenterProvider,
              DaggerEurekaComponent.this.provideContextProvider);
      // The platform fragment manager from the activity module is assigned first because the
      // Eureka fragment manager on the next statement wraps it.
      this.provideFragmentManagerProvider =
          ActivityModule_ProvideFragmentManagerFactory.create(builder.activityModule);
      this.provideEurekaFragmentManagerProvider =
          ActivityModule_ProvideEurekaFragmentManagerFactory.create(
              builder.activityModule, provideFragmentManagerProvider);
      // The home presenter takes the cache and location repositories plus the root entity store.
      this.provideHomePresenterProvider =
          PresenterModule_ProvideHomePresenterFactory.create(
              builder.presenterModule,
              provideCacheRepositoryProvider,
              provideLocationRepositoryProvider,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider);
      // Home activity receives the Eureka fragment manager and root resources as well as the
      // presenter; each injection builds a new fragment manager wrapper, since nothing here caches
      // it.
      this.homeActivityMembersInjector =
          HomeActivity_MembersInjector.create(
              DaggerEurekaComponent.this.provideInputMethodManagerProvider,
              provideEurekaFragmentManagerProvider,
              provideHomePresenterProvider,
              DaggerEurekaComponent.this.provideResourcesProvider);
      // Realm event type repository goes first because the Realm work orders, merged event type,
      // details, other event types and event action wiring all depend on it.
      this.provideRealmEventTypeRepositoryProvider =
          RepositoryModule_ProvideRealmEventTypeRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider);
      // The Realm sync repository reads the root store and is an input to both the work order
      // event repository and the item event repository.
      this.provideRealmSyncRepositoryProvider =
          RepositoryModule_ProvideRealmSyncRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider);
      // Work order event repository combines the root store, the sync repository and the cache, so
      // those three must be assigned before it.
      this.provideWorkOrderEventRepositoryProvider =
          RepositoryModule_ProvideWorkOrderEventRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider,
              provideRealmSyncRepositoryProvider,
              provideCacheRepositoryProvider);
      // Realm work orders repository needs the store, the event type and work order event
      // repositories and the cache; many presenters and fragments below read it.
      this.provideRealmWorkOrdersRepositoryProvider =
          RepositoryModule_ProvideRealmWorkOrdersRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider,
              provideRealmEventTypeRepositoryProvider,
              provideCacheRepositoryProvider,
              provideWorkOrderEventRepositoryProvider);
      // The work orders API is created just before the repository that wraps it and not earlier,
      // since no earlier step needs it.
      this.provideWorkOrdersApiProvider =
          ApiModule_ProvideWorkOrdersApiFactory.create(builder.apiModule, provideApiFactoryProvider);
      // The main work orders repository joins the remote API with the Realm repository and the
      // cache, so both sources flow through one object when a presenter asks for work orders.
      this.provideWorkOrdersRepositoryProvider =
          RepositoryModule_ProvideWorkOrdersRepositoryFactory.create(
              builder.repositoryModule,
              provideWorkOrdersApiProvider,
              provideRealmWorkOrdersRepositoryProvider,
              provideCacheRepositoryProvider);
      // The details presenter receives both work order repositories plus the event type, work
      // order event, cache and sync repositories; the page fragment and work orders fragment each
      // get one through their injectors.
      this.provideWorkOrderDetailsPresenterProvider =
          PresenterModule_ProvideWorkOrderDetailsPresenterFactory.create(
              builder.presenterModule,
              provideRealmWorkOrdersRepositoryProvider,
              provideWorkOrdersRepositoryProvider,
              provideRealmEventTypeRepositoryProvider,
              provideWorkOrderEventRepositoryProvider,
              provideCacheRepositoryProvider,
              provideRealmSyncRepositoryProvider);
      // The event type API feeds the API event type repository, which in turn also receives the
      // Realm repository.
      this.provideEventTypeApiProvider =
          ApiModule_ProvideEventTypeApiFactory.create(builder.apiModule, provideApiFactoryProvider);
      this.provideApiEventTypeRepositoryProvider =
          RepositoryModule_ProvideApiEventTypeRepositoryFactory.create(
              builder.repositoryModule,
              provideEventTypeApiProvider,
              provideRealmEventTypeRepositoryProvider);
      // The merged event type repository receives both the API and the Realm event type
      // repositories and is used only by the work orders presenter.
      this.provideMergedEventTypeRepositoryProvider =
          RepositoryModule_ProvideMergedEventTypeRepositoryFactory.create(
              builder.repositoryModule,
              provideApiEventTypeRepositoryProvider,
              provideRealmEventTypeRepositoryProvider);
      // Status wiring follows the same pattern as event types: API, then Realm, then API
      // repository over both, then a merged repository over the last two.
      this.provideStatusApiProvider =
          ApiModule_ProvideStatusApiFactory.create(builder.apiModule, provideApiFactoryProvider);
      this.provideRealmStatusRepositoryProvider =
          RepositoryModule_ProvideRealmStatusRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider);
      this.provideApiStatusRepositoryProvider =
          RepositoryModule_ProvideApiStatusRepositoryFactory.create(
              builder.repositoryModule,
              provideStatusApiProvider,
              provideRealmStatusRepositoryProvider);
      this.provideMergedStatusRepositoryProvider =
          RepositoryModule_ProvideMergedStatusRepositoryFactory.create(
              builder.repositoryModule,
              provideApiStatusRepositoryProvider,
              provideRealmStatusRepositoryProvider);
      // Work orders presenter takes the cache, merged event type, merged status and work orders
      // repositories and the activity Context; all must be assigned above.
      this.provideWorkOrderPresenterProvider =
          PresenterModule_ProvideWorkOrderPresenterFactory.create(
              builder.presenterModule,
              provideCacheRepositoryProvider,
              provideMergedEventTypeRepositoryProvider,
              provideMergedStatusRepositoryProvider,
              provideWorkOrdersRepositoryProvider,
              provideContextProvider);
      // Work orders fragment receives root resources and two presenters; each injection builds
      // separate presenter instances because these providers do not cache.
      this.workOrdersFragmentMembersInjector =
          WorkOrdersFragment_MembersInjector.create(
              DaggerEurekaComponent.this.provideResourcesProvider,
              provideWorkOrderDetailsPresenterProvider,
              provideWorkOrderPresenterProvider);
      // The sync work orders repository exists only to feed the page presenter below and is built
      // from the Realm and API work order repositories.
      this.provideSyncWorkOrdersRepositoryProvider =
          RepositoryModule_ProvideSyncWorkOrdersRepositoryFactory.create(
              builder.repositoryModule,
              provideRealmWorkOrdersRepositoryProvider,
              provideWorkOrdersRepositoryProvider);
      this.providerWorkOrderPagePresenterProvider =
          PresenterModule_ProviderWorkOrderPagePresenterFactory.create(
              builder.presenterModule,
              provideSyncWorkOrdersRepositoryProvider,
              provideRealmSyncRepositoryProvider);
      // The page fragment gets both the page presenter and a details presenter, plus the activity
      // Context.
      this.workOrdersPageFragmentMembersInjector =
          WorkOrdersPageFragment_MembersInjector.create(
              providerWorkOrderPagePresenterProvider,
              provideContextProvider,
              provideWorkOrderDetailsPresenterProvider);
      this.workOrderDetailsFragmentMembersInjector =
          WorkOrderDetailsFragment_MembersInjector.create(provideWorkOrderDetailsPresenterProvider);
      // The work order adapter presenter has no dependencies beyond the presenter module; the
      // adapter also receives the activity Context.
      this.provideWorkOrderAdapterPresenterProvider =
          PresenterModule_ProvideWorkOrderAdapterPresenterFactory.create(builder.presenterModule);
      this.workOrderAdapterMembersInjector =
          WorkOrderAdapter_MembersInjector.create(
              provideContextProvider, provideWorkOrderAdapterPresenterProvider);
      // Address and references presenters each read only the Realm work orders repository, so they
      // never reach the API.
      this.provideWorkOrderAddressPresenterProvider =
          PresenterModule_ProvideWorkOrderAddressPresenterFactory.create(
              builder.presenterModule, provideRealmWorkOrdersRepositoryProvider);
      this.workOrderAddressDialogFragmentMembersInjector =
          WorkOrderAddressDialogFragment_MembersInjector.create(
              provideWorkOrderAddressPresenterProvider);
      this.provideWorkOrderReferencesPresenterProvider =
          PresenterModule_ProvideWorkOrderReferencesPresenterFactory.create(
              builder.presenterModule, provideRealmWorkOrdersRepositoryProvider);
      this.workOrderReferencesDialogFragmentMembersInjector =
          WorkOrderReferencesDialogFragment_MembersInjector.create(
              provideWorkOrderReferencesPresenterProvider);
      // Other event types adapter presenter takes no inputs; the dialog fragment's presenter below
      // instead uses the Realm event type and cache repositories.
      this.provideOtherEventTypesAdapterPresenterProvider =
          PresenterModule_ProvideOtherEventTypesAdapterPresenterFactory.create(builder.presenterModule);
      this.otherEventTypesAdapterMembersInjector =
          OtherEventTypesAdapter_MembersInjector.create(
              provideContextProvider, provideOtherEventTypesAdapterPresenterProvider);
      this.provideOtherEventTypePresenterProvider =
          PresenterModule_ProvideOtherEventTypePresenterFactory.create(
              builder.presenterModule,
              provideRealmEventTypeRepositoryProvider,
              provideCacheRepositoryProvider);
      this.otherEventTypesDialogFragmentMembersInjector =
          OtherEventTypesDialogFragment_MembersInjector.create(
              provideOtherEventTypePresenterProvider);
      // The file repository is built from the activity Context and is shared by the event action
      // presenter and the signature activity injector.
      this.provideFileRepositoryProvider =
          RepositoryModule_ProvideFileRepositoryFactory.create(
              builder.repositoryModule, provideContextProvider);
      this.provideScanApiProvider =
          ApiModule_ProvideScanApiFactory.create(builder.apiModule, provideApiFactoryProvider);
      // The scan repository uses the scan API and the root shared preferences directly, not the
      // cache repository.
      this.provideCamScanRepositoryProvider =
          RepositoryModule_ProvideCamScanRepositoryFactory.create(
              builder.repositoryModule,
              provideScanApiProvider,
              DaggerEurekaComponent.this.provideSharedPreferencesProvider);
      // The event action presenter has the widest input set in this graph, seven repositories, so
      // it must come after all of them, including file, location and scan.
      this.provideEventActionPresenterProvider =
          PresenterModule_ProvideEventActionPresenterFactory.create(
              builder.presenterModule,
              provideRealmEventTypeRepositoryProvider,
              provideRealmWorkOrdersRepositoryProvider,
              provideWorkOrdersRepositoryProvider,
              provideFileRepositoryProvider,
              provideWorkOrderEventRepositoryProvider,
              provideLocationRepositoryProvider,
              provideCamScanRepositoryProvider);
      // Event action fragment is given the root Context, not the activity Context, plus the event
      // action presenter and the cache repository.
      this.eventActionFragmentMembersInjector =
          EventActionFragment_MembersInjector.create(
              DaggerEurekaComponent.this.provideContextProvider,
              provideEventActionPresenterProvider,
              provideCacheRepositoryProvider);
      // Signature activity gets the shared input method manager and a file repository built from
      // the activity Context.
      this.signatureActivityMembersInjector =
          SignatureActivity_MembersInjector.create(
              DaggerEurekaComponent.this.provideInputMethodManagerProvider,
              provideFileRepositoryProvider);
      this.provideGeocodeApiProvider =
          ApiModule_ProvideGeocodeApiFactory.create(builder.apiModule, provideApiFactoryProvider);
      // The geocode repository wraps only the geocode API and feeds only the map presenter.
      this.provideGeocodeRepoitoryProvider =
          RepositoryModule_ProvideGeocodeRepoitoryFactory.create(
              builder.repositoryModule, provideGeocodeApiProvider);
      this.provideEurekaMapPresenterProvider =
          PresenterModule_ProvideEurekaMapPresenterFactory.create(
              builder.presenterModule, provideGeocodeRepoitoryProvider);
      this.eurekaMapFragmentMembersInjector =
          EurekaMapFragment_MembersInjector.create(provideEurekaMapPresenterProvider);
      // Scan barcode fragment receives the root Context and the Realm work orders repository
      // directly, with no presenter.
      this.scanBarcodeFragmentMembersInjector =
          ScanBarcodeFragment_MembersInjector.create(
              DaggerEurekaComponent.this.provideContextProvider,
              provideRealmWorkOrdersRepositoryProvider);
      // The list presenter reads only the Realm work orders repository and serves the work orders
      // dialog fragment.
      this.provideWorkOrderListPresenterProvider =
          PresenterModule_ProvideWorkOrderListPresenterFactory.create(
              builder.presenterModule, provideRealmWorkOrdersRepositoryProvider);
      this.workOrdersDialogFragmentMembersInjector =
          WorkOrdersDialogFragment_MembersInjector.create(provideWorkOrderListPresenterProvider);
      // The item event repository has the same three inputs as the work order event repository:
      // root store, sync repository and cache.
      this.provideRequeryItemEventRepositoryProvider =
          RepositoryModule_ProvideRequeryItemEventRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider,
              provideRealmSyncRepositoryProvider,
              provideCacheRepositoryProvider);
      this.provideWorkOrderItemPresenterProvider =
          PresenterModule_ProvideWorkOrderItemPresenterFactory.create(
              builder.presenterModule, provideRequeryItemEventRepositoryProvider);
      this.workOrderItemFragmentMembersInjector =
          WorkOrderItemFragment_MembersInjector.create(provideWorkOrderItemPresenterProvider);
      // The base activity injector sets only the input method manager; subclasses use their own
      // inject methods above.
      this.baseActivityMembersInjector =
          BaseActivity_MembersInjector.create(DaggerEurekaComponent.this.provideInputMethodManagerProvider);
      // The providers from here to the end of initialize feed only the nested adapter component;
      // none takes inputs beyond the presenter module.
      this.provideWorkOrdersAdapterPresenterProvider =
          PresenterModule_ProvideWorkOrdersAdapterPresenterFactory.create(builder.presenterModule);
      this.provideWorkOrdersViewHolderPresenterProvider =
          PresenterModule_ProvideWorkOrdersViewHolderPresenterFactory.create(builder.presenterModule);
      this.provideWorkOrderDetailsViewHolderPresenterProvider =
          PresenterModule_ProvideWorkOrderDetailsViewHolderPresenterFactory.create(builder.presenterModule);
      this.provideWorkOrderItemViewHolderPresenterProvider =
          PresenterModule_ProvideWorkOrderItemViewHolderPresenterFactory.create(builder.presenterModule);
      this.provideWorkOrderAddressesAdapterPresenterProvider =
          PresenterModule_ProvideWorkOrderAddressesAdapterPresenterFactory.create(builder.presenterModule);
      this.provideWorkOrderAddressViewHoldePresenterProvider =
          PresenterModule_ProvideWorkOrderAddressViewHoldePresenterFactory.create(builder.presenterModule);
      this.provideWorkOrderReferencesAdapterPresenterProvider =
          PresenterModule_ProvideWorkOrderReferencesAdapterPresenterFactory.create(builder.presenterModule);
      this.provideWorkOrderReferenceViewHolderPresenterProvider =
          PresenterModule_ProvideWorkOrderReferenceViewHolderPresenterFactory.create(builder.presenterModule);
      this.provideOtherEventTypeViewHolderPresenterProvider =
          PresenterModule_ProvideOtherEventTypeViewHolderPresenterFactory.create(builder.presenterModule);
    }

    /**
     * Returns a new adapter builder each time; the component it builds reads this activity
     * component's providers, so it must be used only while this component exists.
     */
    @Override
    public AdapterComponent.Builder adapterBuilder() {
      return adapterComponentBuilderProvider.get();
    }

    /**
     * Fills the login activity's fields from the injector; calling it again injects again and
     * builds a new presenter, since the presenter provider is not cached.
     */
    @Override
    public void inject(LoginActivity activity) {
      loginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      splashScreenActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      homeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects the resources, details presenter and work orders presenter into the fragment in a
     * single call.
     */
    @Override
    public void inject(WorkOrdersFragment workOrdersFragment) {
      workOrdersFragmentMembersInjector.injectMembers(workOrdersFragment);
    }

    @Override
    public void inject(WorkOrdersPageFragment fragment) {
      workOrdersPageFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(WorkOrderDetailsFragment fragment) {
      workOrderDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(WorkOrderAdapter workOrderAdapter) {
      workOrderAdapterMembersInjector.injectMembers(workOrderAdapter);
    }

    @Override
    public void inject(WorkOrderAddressDialogFragment workOrderAddressDialogFragment) {
      workOrderAddressDialogFragmentMembersInjector.injectMembers(workOrderAddressDialogFragment);
    }

    @Override
    public void inject(WorkOrderReferencesDialogFragment workOrderReferencesDialogFragment) {
      workOrderReferencesDialogFragmentMembersInjector.injectMembers(workOrderReferencesDialogFragment);
    }

    @Override
    public void inject(OtherEventTypesAdapter otherEventTypesAdapter) {
      otherEventTypesAdapterMembersInjector.injectMembers(otherEventTypesAdapter);
    }

    @Override
    public void inject(OtherEventTypesDialogFragment dialogFragment) {
      otherEventTypesDialogFragmentMembersInjector.injectMembers(dialogFragment);
    }

    @Override
    public void inject(EventActionFragment fragment) {
      eventActionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SignatureActivity signatureActivity) {
      signatureActivityMembersInjector.injectMembers(signatureActivity);
    }

    @Override
    public void inject(EurekaMapFragment eurekaMapFragment) {
      eurekaMapFragmentMembersInjector.injectMembers(eurekaMapFragment);
    }

    @Override
    public void inject(ScanBarcodeFragment scanBarcodeFragment) {
      scanBarcodeFragmentMembersInjector.injectMembers(scanBarcodeFragment);
    }

    @Override
    public void inject(WorkOrdersDialogFragment workOrdersDialogFragment) {
      workOrdersDialogFragmentMembersInjector.injectMembers(workOrdersDialogFragment);
    }

    @Override
    public void inject(WorkOrderItemFragment workOrderItemFragment) {
      workOrderItemFragmentMembersInjector.injectMembers(workOrderItemFragment);
    }

    /**
     * Fills only the BaseActivity fields; a subclass injected through its own method above already
     * receives the same input method manager.
     */
    @Override
    public void baseInject(BaseActivity baseActivity) {
      baseActivityMembersInjector.injectMembers(baseActivity);
    }

    /**
     * Adapter builder with no state; the adapter module passed to it is never stored, so it does
     * not influence what gets injected.
     */
    private final class AdapterComponentBuilder implements AdapterComponent.Builder {
      @Override
      public AdapterComponent build() {
        return new AdapterComponentImpl(this);
      }

      /**
       * Ignores its argument, null included, and returns this builder unchanged; build() works
       * whether or not this is called.
       */
      @Override
      public AdapterComponentBuilder adapterModule(AdapterModule adapterModule) {
        return this;
      }
    }

    /**
     * Nested under one ActivityComponentImpl and reading its providers through
     * ActivityComponentImpl.this, so adapters and view holders get presenters from the same
     * activity graph that created this component.
     */
    private final class AdapterComponentImpl implements AdapterComponent {
      private MembersInjector<WorkOrdersAdapter> workOrdersAdapterMembersInjector;

      private MembersInjector<WorkOrdersAdapter.WorkOrdersAdapterViewHolder> workOrdersAdapterViewHolderMembersInjector;

      private MembersInjector<WorkOrderDetailViewHolder> workOrderDetailViewHolderMembersInjector;

      private MembersInjector<WorkOrderItemViewHolder> workOrderItemViewHolderMembersInjector;

      private MembersInjector<WorkOrderAddressesAdapter> workOrderAddressesAdapterMembersInjector;

      private MembersInjector<WorkOrderAddressViewHolder> workOrderAddressViewHolderMembersInjector;

      private MembersInjector<WorkOrderReferencesAdapter> workOrderReferencesAdapterMembersInjector;

      private MembersInjector<WorkOrderReferenceViewHolder> workOrderReferenceViewHolderMembersInjector;

      private MembersInjector<OtherEventTypeViewHolder> otherEventTypeViewHolderMembersInjector;

      /**
       * Runs initialize at once; the builder carries no data, so the assert is the only use of it.
       */
      private AdapterComponentImpl(AdapterComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AdapterComponentBuilder builder) {
        // Work orders adapter gets the activity Context and a fresh adapter presenter per
        // injection.
        this.workOrdersAdapterMembersInjector =
            WorkOrdersAdapter_MembersInjector.create(
                ActivityComponentImpl.this.provideContextProvider,
                ActivityComponentImpl.this.provideWorkOrdersAdapterPresenterProvider);
        // Each view holder injection gets the activity Context and its own view holder presenter,
        // because the provider makes a new one per call.
        this.workOrdersAdapterViewHolderMembersInjector =
            WorkOrdersAdapter_WorkOrdersAdapterViewHolder_MembersInjector.create(
                ActivityComponentImpl.this.provideContextProvider,
                ActivityComponentImpl.this.provideWorkOrdersViewHolderPresenterProvider);
        // Detail view holder takes its presenter first and then the activity Context, matching the
        // injector's create signature.
        this.workOrderDetailViewHolderMembersInjector =
            WorkOrderDetailViewHolder_MembersInjector.create(
                ActivityComponentImpl.this.provideWorkOrderDetailsViewHolderPresenterProvider,
                ActivityComponentImpl.this.provideContextProvider);
        this.workOrderItemViewHolderMembersInjector =
            WorkOrderItemViewHolder_MembersInjector.create(
                ActivityComponentImpl.this.provideWorkOrderItemViewHolderPresenterProvider);
        this.workOrderAddressesAdapterMembersInjector =
            WorkOrderAddressesAdapter_MembersInjector.create(
                ActivityComponentImpl.this.provideContextProvider,
                ActivityComponentImpl.this.provideWorkOrderAddressesAdapterPresenterProvider);
        // Address view holder is given the root component's Context through
        // DaggerEurekaComponent.this, while the other adapters and view holders here use the
        // activity Context.
        this.workOrderAddressViewHolderMembersInjector =
            WorkOrderAddressViewHolder_MembersInjector.create(
                ActivityComponentImpl.this.provideWorkOrderAddressViewHoldePresenterProvider,
                DaggerEurekaComponent.this.provideContextProvider);
        // References adapter gets the activity Context and its adapter presenter, like the work
        // orders and addresses adapters.
        this.workOrderReferencesAdapterMembersInjector =
            WorkOrderReferencesAdapter_MembersInjector.create(
                ActivityComponentImpl.this.provideContextProvider,
                ActivityComponentImpl.this.provideWorkOrderReferencesAdapterPresenterProvider);
        // Reference, item and other event type view holders receive only a presenter and no
        // Context.
        this.workOrderReferenceViewHolderMembersInjector =
            WorkOrderReferenceViewHolder_MembersInjector.create(
                ActivityComponentImpl.this.provideWorkOrderReferenceViewHolderPresenterProvider);
        this.otherEventTypeViewHolderMembersInjector =
            OtherEventTypeViewHolder_MembersInjector.create(
                ActivityComponentImpl.this.provideOtherEventTypeViewHolderPresenterProvider);
      }

      /**
       * Each inject method here delegates to the matching injector; injecting the same adapter
       * again rebuilds its presenter.
       */
      @Override
      public void inject(WorkOrdersAdapter workOrdersAdapter) {
        workOrdersAdapterMembersInjector.injectMembers(workOrdersAdapter);
      }

      @Override
      public void inject(WorkOrdersAdapter.WorkOrdersAdapterViewHolder workOrdersAdapterViewHolder) {
        workOrdersAdapterViewHolderMembersInjector.injectMembers(workOrdersAdapterViewHolder);
      }

      @Override
      public void inject(WorkOrderDetailViewHolder workOrderDetailViewHolder) {
        workOrderDetailViewHolderMembersInjector.injectMembers(workOrderDetailViewHolder);
      }

      @Override
      public void inject(WorkOrderItemViewHolder workOrderItemViewHolder) {
        workOrderItemViewHolderMembersInjector.injectMembers(workOrderItemViewHolder);
      }

      @Override
      public void inject(WorkOrderAddressesAdapter workOrderAddressesAdapter) {
        workOrderAddressesAdapterMembersInjector.injectMembers(workOrderAddressesAdapter);
      }

      @Override
      public void inject(WorkOrderAddressViewHolder workOrderAddressViewHolder) {
        workOrderAddressViewHolderMembersInjector.injectMembers(workOrderAddressViewHolder);
      }

      @Override
      public void inject(WorkOrderReferencesAdapter workOrderReferencesAdapter) {
        workOrderReferencesAdapterMembersInjector.injectMembers(workOrderReferencesAdapter);
      }

      @Override
      public void inject(WorkOrderReferenceViewHolder workOrderReferenceViewHolder) {
        workOrderReferenceViewHolderMembersInjector.injectMembers(workOrderReferenceViewHolder);
      }

      @Override
      public void inject(OtherEventTypeViewHolder otherEventTypeViewHolder) {
        otherEventTypeViewHolderMembersInjector.injectMembers(otherEventTypeViewHolder);
      }
    }
  }

  /**
   * Service builder; with no setters for its modules, build() always creates a new repository
   * module and a new API module.
   */
  private final class ServiceComponentBuilder implements ServiceComponent.Builder {
    private RepositoryModule repositoryModule;

    private ApiModule apiModule;

    /**
     * Returns a service component whose providers are separate from any activity component's, so
     * only the root singletons are shared with activities.
     */
    @Override
    public ServiceComponent build() {
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new ServiceComponentImpl(this);
    }

    /**
     * Ignores the module it is given and returns this builder; nothing from the service module is
     * used to build the graph.
     */
    @Override
    public ServiceComponentBuilder serviceModule(ServiceModule serviceModule) {
      return this;
    }
  }

  /**
   * Graph for the sync service; it rebuilds the sync, cache, API factory and event repository
   * providers itself and links to the activity graph only through the root's single instances.
   */
  private final class ServiceComponentImpl implements ServiceComponent {
    private Provider<SyncRepository> provideRealmSyncRepositoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<CacheRepository> provideCacheRepositoryProvider;

    private Provider<ApiFactory> provideApiFactoryProvider;

    private Provider<WorkOrderEventApi> provideWorkOrderEventApiProvider;

    private Provider<ItemEventApi> provideItemEventApiProvider;

    private Provider<WorkOrderEventRepository> provideWorkOrderEventRepositoryProvider;

    private Provider<ItemEventRepository> provideRequeryItemEventRepositoryProvider;

    private Provider<SyncRepository> provideApiSyncRepositoryProvider;

    private MembersInjector<EurekaSyncService> eurekaSyncServiceMembersInjector;

    /**
     * Runs initialize at once, so the sync service injector is ready before build() returns.
     */
    private ServiceComponentImpl(ServiceComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ServiceComponentBuilder builder) {
      this.provideRealmSyncRepositoryProvider =
          RepositoryModule_ProvideRealmSyncRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider);
      this.provideGsonProvider = ApiModule_ProvideGsonFactory.create(builder.apiModule);
      this.provideCacheRepositoryProvider =
          RepositoryModule_ProvideCacheRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideSharedPreferencesProvider);
      this.provideApiFactoryProvider =
          ApiModule_ProvideApiFactoryFactory.create(
              builder.apiModule, provideGsonProvider, provideCacheRepositoryProvider);
      // The work order event and item event APIs exist only in this graph; the activity graph does
      // not create them.
      this.provideWorkOrderEventApiProvider =
          ApiModule_ProvideWorkOrderEventApiFactory.create(
              builder.apiModule, provideApiFactoryProvider);
      this.provideItemEventApiProvider =
          ApiModule_ProvideItemEventApiFactory.create(
              builder.apiModule, provideApiFactoryProvider);
      this.provideWorkOrderEventRepositoryProvider =
          RepositoryModule_ProvideWorkOrderEventRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider,
              provideRealmSyncRepositoryProvider,
              provideCacheRepositoryProvider);
      this.provideRequeryItemEventRepositoryProvider =
          RepositoryModule_ProvideRequeryItemEventRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider,
              provideRealmSyncRepositoryProvider,
              provideCacheRepositoryProvider);
      // The API sync repository needs both event APIs and both local event repositories, so it is
      // the last repository assigned.
      this.provideApiSyncRepositoryProvider =
          RepositoryModule_ProvideApiSyncRepositoryFactory.create(
              builder.repositoryModule,
              provideWorkOrderEventApiProvider,
              provideItemEventApiProvider,
              provideWorkOrderEventRepositoryProvider,
              provideRequeryItemEventRepositoryProvider);
      // The sync service receives the local and API sync repositories, both event repositories,
      // the root store, the root Context and the root notification manager in one injection.
      this.eurekaSyncServiceMembersInjector =
          EurekaSyncService_MembersInjector.create(
              provideRealmSyncRepositoryProvider,
              provideApiSyncRepositoryProvider,
              provideWorkOrderEventRepositoryProvider,
              provideRequeryItemEventRepositoryProvider,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider,
              DaggerEurekaComponent.this.provideContextProvider,
              DaggerEurekaComponent.this.provideNotificationManagerProvider);
    }

    /**
     * Calling inject again builds new repository objects, since none of these providers caches;
     * the store, Context and notification manager stay the root's single instances.
     */
    @Override
    public void inject(EurekaSyncService eurekaSyncService) {
      eurekaSyncServiceMembersInjector.injectMembers(eurekaSyncService);
    }
  }

  /**
   * Notification builder; only the notification module can be set, while the API and repository
   * modules are always created fresh in build().
   */
  private final class NotificationComponentBuilder implements NotificationComponent.Builder {
    private NotificationModule notificationModule;

    private ApiModule apiModule;

    private RepositoryModule repositoryModule;

    /**
     * Defaults every module that was not set, so build() never throws, unlike the activity
     * builder.
     */
    @Override
    public NotificationComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      return new NotificationComponentImpl(this);
    }

    /**
     * A null module is rejected at once by checkNotNull; otherwise the module passed here replaces
     * the default used in build().
     */
    @Override
    public NotificationComponentBuilder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }
  }

  /**
   * Graph for the push notification manager; like the service graph, it builds its own cache, API
   * and work order repository providers over the root singletons.
   */
  private final class NotificationComponentImpl implements NotificationComponent {
    private Provider<Gson> provideGsonProvider;

    private Provider<CacheRepository> provideCacheRepositoryProvider;

    private Provider<ApiFactory> provideApiFactoryProvider;

    private Provider<WorkOrdersApi> provideWorkOrdersApiProvider;

    private Provider<EventTypeRepository> provideRealmEventTypeRepositoryProvider;

    private Provider<SyncRepository> provideRealmSyncRepositoryProvider;

    private Provider<WorkOrderEventRepository> provideWorkOrderEventRepositoryProvider;

    private Provider<WorkOrdersRepository> provideRealmWorkOrdersRepositoryProvider;

    private Provider<WorkOrdersRepository> provideWorkOrdersRepositoryProvider;

    private Provider<EurekaReceivedNotificationHandler> provideEurekaReceivedNotificationHandlerProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<UserRepository> provideApiUserRepositoryProvider;

    private Provider<NotificationPresenter> provideNotificationPresenterProvider;

    private Provider<RepositoryComponent.Builder> repositoryComponentBuilderProvider;

    private MembersInjector<EurekaOneSignalManager> eurekaOneSignalManagerMembersInjector;

    /**
     * Runs initialize at once so the one-signal manager injector and the repository builder
     * provider are set before build() returns.
     */
    private NotificationComponentImpl(NotificationComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationComponentBuilder builder) {
      // Plain factory, so repositoryBuilder() returns a new, empty repository builder each time.
      this.repositoryComponentBuilderProvider =
          new Factory<RepositoryComponent.Builder>() {
            @Override
            public RepositoryComponent.Builder get() {
              return new RepositoryComponentBuilder();
            }
          };
      this.provideGsonProvider = ApiModule_ProvideGsonFactory.create(builder.apiModule);
      this.provideCacheRepositoryProvider =
          RepositoryModule_ProvideCacheRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideSharedPreferencesProvider);
      this.provideApiFactoryProvider =
          ApiModule_ProvideApiFactoryFactory.create(
              builder.apiModule, provideGsonProvider, provideCacheRepositoryProvider);
      this.provideWorkOrdersApiProvider =
          ApiModule_ProvideWorkOrdersApiFactory.create(
              builder.apiModule, provideApiFactoryProvider);
      this.provideRealmEventTypeRepositoryProvider =
          RepositoryModule_ProvideRealmEventTypeRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider);
      this.provideRealmSyncRepositoryProvider =
          RepositoryModule_ProvideRealmSyncRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider);
      this.provideWorkOrderEventRepositoryProvider =
          RepositoryModule_ProvideWorkOrderEventRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider,
              provideRealmSyncRepositoryProvider,
              provideCacheRepositoryProvider);
      this.provideRealmWorkOrdersRepositoryProvider =
          RepositoryModule_ProvideRealmWorkOrdersRepositoryFactory.create(
              builder.repositoryModule,
              DaggerEurekaComponent.this.provideReactiveEntityStoreProvider,
              provideRealmEventTypeRepositoryProvider,
              provideCacheRepositoryProvider,
              provideWorkOrderEventRepositoryProvider);
      this.provideWorkOrdersRepositoryProvider =
          RepositoryModule_ProvideWorkOrdersRepositoryFactory.create(
              builder.repositoryModule,
              provideWorkOrdersApiProvider,
              provideRealmWorkOrdersRepositoryProvider,
              provideCacheRepositoryProvider);
      // The received-notification handler takes the work orders repository and the cache, so it
      // comes after both.
      this.provideEurekaReceivedNotificationHandlerProvider =
          NotificationModule_ProvideEurekaReceivedNotificationHandlerFactory.create(
              builder.notificationModule,
              provideWorkOrdersRepositoryProvider,
              provideCacheRepositoryProvider);
      // User API and API user repository are created here only to feed the notification presenter
      // below.
      this.provideUserApiProvider =
          ApiModule_ProvideUserApiFactory.create(builder.apiModule, provideApiFactoryProvider);
      this.provideApiUserRepositoryProvider =
          RepositoryModule_ProvideApiUserRepositoryFactory.create(
              builder.repositoryModule,
              provideCacheRepositoryProvider,
              provideUserApiProvider);
      // The notification presenter combines the handler, the root Context, the cache and the API
      // user repository; each injection builds a new handler along with it.
      this.provideNotificationPresenterProvider =
          NotificationModule_ProvideNotificationPresenterFactory.create(
              builder.notificationModule,
              provideEurekaReceivedNotificationHandlerProvider,
              DaggerEurekaComponent.this.provideContextProvider,
              provideCacheRepositoryProvider,
              provideApiUserRepositoryProvider);
      // The one-signal manager's only injected dependency is the notification presenter.
      this.eurekaOneSignalManagerMembersInjector =
          EurekaOneSignalManager_MembersInjector.create(provideNotificationPresenterProvider);
    }

    /**
     * Returns a new repository builder; the component it builds is nested in this notification
     * component.
     */
    @Override
    public RepositoryComponent.Builder repositoryBuilder() {
      return repositoryComponentBuilderProvider.get();
    }

    /**
     * Each call creates a fresh presenter for the manager, since the presenter provider does not
     * cache.
     */
    @Override
    public void inject(EurekaOneSignalManager eurekaOneSignalManager) {
      eurekaOneSignalManagerMembersInjector.injectMembers(eurekaOneSignalManager);
    }

    /**
     * Builds a repository component that takes its module from the enclosing notification
     * component; build() needs no setup.
     */
    private final class RepositoryComponentBuilder implements RepositoryComponent.Builder {
      @Override
      public RepositoryComponent build() {
        return new RepositoryComponentImpl(this);
      }

      /**
       * Always throws UnsupportedOperationException, so callers must not set a repository module
       * on this builder; the message names the module class.
       */
      @Override
      public RepositoryComponentBuilder repositoryModule(RepositoryModule repositoryModule) {
        throw new UnsupportedOperationException(
            String.format(
                "%s cannot be set because it is inherited from the enclosing component",
                RepositoryModule.class.getCanonicalName()));
      }
    }

    /**
     * Holds no providers and keeps no reference to its builder; the assert checks only that a
     * builder was passed.
     */
    private final class RepositoryComponentImpl implements RepositoryComponent {
      private RepositoryComponentImpl(RepositoryComponentBuilder builder) {
        assert builder != null;
      }

      /**
       * Uses a no-op injector, so calling this leaves every field of the handler unchanged; a
       * handler obtained from the notification module provider is already fully built by its
       * factory.
       */
      @Override
      public void inject(EurekaReceivedNotificationHandler eurekaReceivedNotificationHandler) {
        MembersInjectors.<EurekaReceivedNotificationHandler>noOp()
            .injectMembers(eurekaReceivedNotificationHandler);
      }
    }
  }
}
