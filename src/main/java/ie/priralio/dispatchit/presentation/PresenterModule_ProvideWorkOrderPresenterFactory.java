/*
 * Supplies WorkOrdersPresenter instances to the dependency graph by handing the work to
 * PresenterModule.provideWorkOrderPresenter. The graph builds the factory once, through create()
 * or the constructor, with the module and five providers. Each get() then takes one value from
 * every provider in argument order, passes them to the module and rejects a null result. No
 * presenter is kept between calls.
 */
package ie.priralio.dispatchit.presentation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.event.MergedEventTypeRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.workorders.MergedStatusRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersPresenter;

import javax.inject.Provider;

/**
 * Builds a WorkOrdersPresenter through the module, fetching its five dependencies again on every
 * get(). The WorkOrdersRepository provider must supply the "api" binding and the Context provider
 * the "activity_context" one.
 */
public final class PresenterModule_ProvideWorkOrderPresenterFactory
    implements Factory<WorkOrdersPresenter> {
  /**
   * The module whose provides method builds the presenter; get() calls it again on every request.
   */
  private final PresenterModule module;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<MergedEventTypeRepository> mergedEventTypeRepositoryProvider;

  private final Provider<MergedStatusRepository> mergedStatusRepositoryProvider;

  private final Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideWorkOrderPresenterFactory(
      PresenterModule module,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<MergedEventTypeRepository> mergedEventTypeRepositoryProvider,
      Provider<MergedStatusRepository> mergedStatusRepositoryProvider,
      Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider,
      Provider<Context> contextProvider) {
    // These asserts are checked only when the JVM has assertions enabled; otherwise a null
    // provider is stored as is and the failure shows up later, as a NullPointerException inside
    // get().
    assert module != null;
    this.module = module;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert mergedEventTypeRepositoryProvider != null;
    this.mergedEventTypeRepositoryProvider = mergedEventTypeRepositoryProvider;
    assert mergedStatusRepositoryProvider != null;
    this.mergedStatusRepositoryProvider = mergedStatusRepositoryProvider;
    assert apiWorkOrdersRepositoryProvider != null;
    this.apiWorkOrdersRepositoryProvider = apiWorkOrdersRepositoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkOrdersPresenter get() {
    // The providers are called before the module runs, in order: cache, event types, statuses, api
    // work orders, then context. If the module returns null, checkNotNull throws
    // NullPointerException with the message below instead of handing null on.
    return Preconditions.checkNotNull(
        module.provideWorkOrderPresenter(
            cacheRepositoryProvider.get(),
            mergedEventTypeRepositoryProvider.get(),
            mergedStatusRepositoryProvider.get(),
            apiWorkOrdersRepositoryProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as
   * Factory.
   */
  public static Factory<WorkOrdersPresenter> create(
      PresenterModule module,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<MergedEventTypeRepository> mergedEventTypeRepositoryProvider,
      Provider<MergedStatusRepository> mergedStatusRepositoryProvider,
      Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider,
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideWorkOrderPresenterFactory(
        module,
        cacheRepositoryProvider,
        mergedEventTypeRepositoryProvider,
        mergedStatusRepositoryProvider,
        apiWorkOrdersRepositoryProvider,
        contextProvider);
  }
}
