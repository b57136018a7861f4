/*
 * Builds a WorkOrderDetailsPresenter from six providers plus PresenterModule. Each get() reads
 * every provider once, in the declared order, then hands the six values by position to
 * provideWorkOrderDetailsPresenter; a null result raises a NullPointerException with the fixed
 * message. The two WorkOrdersRepository providers share one type, so the compiler cannot tell them
 * apart and only their position keeps them from being swapped.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;
import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailsPresenter;

import javax.inject.Provider;

/**
 * Builds a WorkOrderDetailsPresenter through the module, fetching its six dependencies again on
 * every get(). The two WorkOrdersRepository providers must supply "requery" first and "api"
 * second.
 */
public final class PresenterModule_ProvideWorkOrderDetailsPresenterFactory
    implements Factory<WorkOrderDetailsPresenter> {
  private final PresenterModule module;

  /**
   * Passed as the first repository argument to the module.
   */
  private final Provider<WorkOrdersRepository> requeryWorkOrdersRepositoryProvider;

  /**
   * Same type as the field above; only its second place in the constructor, in create and in the
   * module call tells it apart.
   */
  private final Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider;

  private final Provider<EventTypeRepository> requeryEventTypeRepositoryProvider;

  /**
   * Unlike its neighbours, carries no requery or api prefix in its name; the binding it serves is
   * set by create's caller.
   */
  private final Provider<WorkOrderEventRepository> workOrderEventRepositoryProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  /**
   * Read last in get(), after the cache repository.
   */
  private final Provider<SyncRepository> requerySyncRepositoryProvider;

  public PresenterModule_ProvideWorkOrderDetailsPresenterFactory(
      PresenterModule module,
      Provider<WorkOrdersRepository> requeryWorkOrdersRepositoryProvider,
      Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider,
      Provider<EventTypeRepository> requeryEventTypeRepositoryProvider,
      Provider<WorkOrderEventRepository> workOrderEventRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<SyncRepository> requerySyncRepositoryProvider) {
    // Each argument is checked in turn only when Java assertions are enabled; otherwise nulls are
    // stored and surface as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert requeryWorkOrdersRepositoryProvider != null;
    this.requeryWorkOrdersRepositoryProvider = requeryWorkOrdersRepositoryProvider;
    assert apiWorkOrdersRepositoryProvider != null;
    this.apiWorkOrdersRepositoryProvider = apiWorkOrdersRepositoryProvider;
    assert requeryEventTypeRepositoryProvider != null;
    this.requeryEventTypeRepositoryProvider = requeryEventTypeRepositoryProvider;
    assert workOrderEventRepositoryProvider != null;
    this.workOrderEventRepositoryProvider = workOrderEventRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert requerySyncRepositoryProvider != null;
    this.requerySyncRepositoryProvider = requerySyncRepositoryProvider;
  }

  @Override
  public WorkOrderDetailsPresenter get() {
    // The provider calls run left to right as Java evaluates arguments, so if one throws, the
    // later providers are not read and the module is never called.
    return Preconditions.checkNotNull(
        module.provideWorkOrderDetailsPresenter(
            requeryWorkOrdersRepositoryProvider.get(),
            apiWorkOrdersRepositoryProvider.get(),
            requeryEventTypeRepositoryProvider.get(),
            workOrderEventRepositoryProvider.get(),
            cacheRepositoryProvider.get(),
            requerySyncRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameters must come in the constructor's order; with two WorkOrdersRepository slots, a swap
   * still compiles.
   */
  public static Factory<WorkOrderDetailsPresenter> create(
      PresenterModule module,
      Provider<WorkOrdersRepository> requeryWorkOrdersRepositoryProvider,
      Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider,
      Provider<EventTypeRepository> requeryEventTypeRepositoryProvider,
      Provider<WorkOrderEventRepository> workOrderEventRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<SyncRepository> requerySyncRepositoryProvider) {
    // Forwards all seven arguments in the same order, unchanged.
    return new PresenterModule_ProvideWorkOrderDetailsPresenterFactory(
        module,
        requeryWorkOrdersRepositoryProvider,
        apiWorkOrdersRepositoryProvider,
        requeryEventTypeRepositoryProvider,
        workOrderEventRepositoryProvider,
        cacheRepositoryProvider,
        requerySyncRepositoryProvider);
  }
}
