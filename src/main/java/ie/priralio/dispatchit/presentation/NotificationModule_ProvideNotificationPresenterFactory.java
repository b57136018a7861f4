/*
 * Produces NotificationPresenter instances. Each get() resolves the four providers, calls
 * NotificationModule.provideNotificationPresenter with them and rejects a null result.
 */
package ie.priralio.dispatchit.presentation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.notificaton.EurekaReceivedNotificationHandler;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.UserRepository;
import ie.priralio.dispatchit.presentation.notification.NotificationPresenter;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationPresenterFactory implements Factory<NotificationPresenter> {
  private final NotificationModule module;

  private final Provider<EurekaReceivedNotificationHandler> eurekaReceivedNotificationHandlerProvider;

  /**
   * Must supply the application context. The field's type carries no qualifier, so whatever
   * Context is passed here reaches the presenter unchanged.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  /**
   * Stands for the "api" user repository that the module method asks for.
   */
  private final Provider<UserRepository> apiUserRepositoryProvider;

  public NotificationModule_ProvideNotificationPresenterFactory(NotificationModule module, Provider<EurekaReceivedNotificationHandler> eurekaReceivedNotificationHandlerProvider, Provider<Context> contextProvider, Provider<CacheRepository> cacheRepositoryProvider, Provider<UserRepository> apiUserRepositoryProvider) {
    // As in the other factories, these asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert eurekaReceivedNotificationHandlerProvider != null;
    this.eurekaReceivedNotificationHandlerProvider = eurekaReceivedNotificationHandlerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert apiUserRepositoryProvider != null;
    this.apiUserRepositoryProvider = apiUserRepositoryProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Arguments are resolved in order: handler, context, cache, then user repository. A provider
    // that throws stops the call before the module method runs.
    return Preconditions.checkNotNull(module.provideNotificationPresenter(eurekaReceivedNotificationHandlerProvider.get(), contextProvider.get(), cacheRepositoryProvider.get(), apiUserRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor. It lets callers hold the result as a plain Factory.
   */
  public static Factory<NotificationPresenter> create(NotificationModule module, Provider<EurekaReceivedNotificationHandler> eurekaReceivedNotificationHandlerProvider, Provider<Context> contextProvider, Provider<CacheRepository> cacheRepositoryProvider, Provider<UserRepository> apiUserRepositoryProvider) {
    return new NotificationModule_ProvideNotificationPresenterFactory(module, eurekaReceivedNotificationHandlerProvider, contextProvider, cacheRepositoryProvider, apiUserRepositoryProvider);
  }
}
