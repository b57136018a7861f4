/*
 * Produces EurekaReceivedNotificationHandler instances. On each get() it resolves the API
 * work-order repository and the cache repository from their providers and passes them to
 * NotificationModule. Nothing is kept between calls.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.notificaton.EurekaReceivedNotificationHandler;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;

import javax.inject.Provider;

public final class NotificationModule_ProvideEurekaReceivedNotificationHandlerFactory implements Factory<EurekaReceivedNotificationHandler> {
  private final NotificationModule module;

  /**
   * Carries no qualifier itself. Whichever provider is passed in is what the handler receives as
   * its API work-order repository.
   */
  private final Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public NotificationModule_ProvideEurekaReceivedNotificationHandlerFactory(NotificationModule module, Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider, Provider<CacheRepository> cacheRepositoryProvider) {
    // These checks run only when assertions are enabled, so null providers otherwise fail only at
    // the first get().
    assert module != null;
    this.module = module;
    assert apiWorkOrdersRepositoryProvider != null;
    this.apiWorkOrdersRepositoryProvider = apiWorkOrdersRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public EurekaReceivedNotificationHandler get() {
    // Providers are resolved left to right, work orders before cache. A null from the module
    // method raises NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideEurekaReceivedNotificationHandler(apiWorkOrdersRepositoryProvider.get(), cacheRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EurekaReceivedNotificationHandler> create(NotificationModule module, Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider, Provider<CacheRepository> cacheRepositoryProvider) {
    return new NotificationModule_ProvideEurekaReceivedNotificationHandlerFactory(module, apiWorkOrdersRepositoryProvider, cacheRepositoryProvider);
  }
}
