/*
 * Fills the seven injectable fields of an EurekaSyncService from providers. The constructor stores
 * one provider per field, and create only wraps the constructor. injectMembers calls get() on each
 * provider and writes the result straight into the service's fields, so those fields must be
 * visible from this package. The static inject methods set one field each from a provider passed
 * in, without needing an instance of this class. The providers are the only state held here.
 */
package ie.priralio.dispatchit.service;

import android.app.NotificationManager;
import android.content.Context;

import dagger.MembersInjector;

import ie.priralio.dispatchit.data.repository.event.ItemEventRepository;
import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

public final class EurekaSyncService_MembersInjector implements MembersInjector<EurekaSyncService> {
  /**
   * This provider and apiSyncRepositoryProvider have the same type and are told apart only by
   * position: the constructor and create take the requery one first and the api one second.
   * Swapping those arguments would still compile but would swap the two repositories in the
   * service.
   */
  private final Provider<SyncRepository> requerySyncRepositoryProvider;

  private final Provider<SyncRepository> apiSyncRepositoryProvider;

  private final Provider<WorkOrderEventRepository> requeryWorkOrderEventRepositoryProvider;

  private final Provider<ItemEventRepository> requeryItemEventRepositoryProvider;

  private final Provider<ReactiveEntityStore<Persistable>> dataStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Java assert statements run only when assertions are enabled. Without them a null provider is
   * stored as is, and the failure shows up at the first get() in injectMembers or at a static
   * inject call.
   */
  public EurekaSyncService_MembersInjector(Provider<SyncRepository> requerySyncRepositoryProvider, Provider<SyncRepository> apiSyncRepositoryProvider, Provider<WorkOrderEventRepository> requeryWorkOrderEventRepositoryProvider, Provider<ItemEventRepository> requeryItemEventRepositoryProvider, Provider<ReactiveEntityStore<Persistable>> dataStoreProvider, Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider) {
    assert requerySyncRepositoryProvider != null;
    this.requerySyncRepositoryProvider = requerySyncRepositoryProvider;
    assert apiSyncRepositoryProvider != null;
    this.apiSyncRepositoryProvider = apiSyncRepositoryProvider;
    assert requeryWorkOrderEventRepositoryProvider != null;
    this.requeryWorkOrderEventRepositoryProvider = requeryWorkOrderEventRepositoryProvider;
    assert requeryItemEventRepositoryProvider != null;
    this.requeryItemEventRepositoryProvider = requeryItemEventRepositoryProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EurekaSyncService> create(Provider<SyncRepository> requerySyncRepositoryProvider, Provider<SyncRepository> apiSyncRepositoryProvider, Provider<WorkOrderEventRepository> requeryWorkOrderEventRepositoryProvider, Provider<ItemEventRepository> requeryItemEventRepositoryProvider, Provider<ReactiveEntityStore<Persistable>> dataStoreProvider, Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider) {
    return new EurekaSyncService_MembersInjector(requerySyncRepositoryProvider, apiSyncRepositoryProvider, requeryWorkOrderEventRepositoryProvider, requeryItemEventRepositoryProvider, dataStoreProvider, contextProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(EurekaSyncService instance) {
    // The null check runs before any provider is touched, so no get() call is made for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one after another in this order. If one provider's get() throws, the
    // fields above it stay set and those below stay unset.
    instance.requerySyncRepository = requerySyncRepositoryProvider.get();
    instance.apiSyncRepository = apiSyncRepositoryProvider.get();
    instance.requeryWorkOrderEventRepository = requeryWorkOrderEventRepositoryProvider.get();
    instance.requeryItemEventRepository = requeryItemEventRepositoryProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.context = contextProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do no null check of their own. A null instance fails
   * with a plain NullPointerException when the field is assigned.
   */
  public static void injectRequerySyncRepository(EurekaSyncService instance,
      Provider<SyncRepository> requerySyncRepositoryProvider) {
    instance.requerySyncRepository = requerySyncRepositoryProvider.get();
  }

  public static void injectApiSyncRepository(EurekaSyncService instance,
      Provider<SyncRepository> apiSyncRepositoryProvider) {
    instance.apiSyncRepository = apiSyncRepositoryProvider.get();
  }

  public static void injectRequeryWorkOrderEventRepository(EurekaSyncService instance,
      Provider<WorkOrderEventRepository> requeryWorkOrderEventRepositoryProvider) {
    instance.requeryWorkOrderEventRepository = requeryWorkOrderEventRepositoryProvider.get();
  }

  public static void injectRequeryItemEventRepository(EurekaSyncService instance,
      Provider<ItemEventRepository> requeryItemEventRepositoryProvider) {
    instance.requeryItemEventRepository = requeryItemEventRepositoryProvider.get();
  }

  public static void injectDataStore(EurekaSyncService instance,
      Provider<ReactiveEntityStore<Persistable>> dataStoreProvider) {
    instance.dataStore = dataStoreProvider.get();
  }

  public static void injectContext(EurekaSyncService instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectNotificationManager(EurekaSyncService instance,
      Provider<NotificationManager> notificationManagerProvider) {
    instance.notificationManager = notificationManagerProvider.get();
  }
}
