/*
 * Builds a WorkOrdersListPresenter on each get(): the repository provider is read first, its value
 * is passed to PresenterModule, and a null result throws a NullPointerException with the fixed
 * message. No presenter or repository is kept in the factory.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersListPresenter;

import javax.inject.Provider;

/**
 * Builds a WorkOrdersListPresenter from the module plus the "requery" WorkOrdersRepository taken
 * from its provider.
 */
public final class PresenterModule_ProvideWorkOrderListPresenterFactory
    implements Factory<WorkOrdersListPresenter> {
  private final PresenterModule module;

  /**
   * Typed only as WorkOrdersRepository, so any binding of that type fits; create's caller decides
   * which one is used.
   */
  private final Provider<WorkOrdersRepository> workOrdersRepositoryProvider;

  public PresenterModule_ProvideWorkOrderListPresenterFactory(
      PresenterModule module,
      Provider<WorkOrdersRepository> workOrdersRepositoryProvider) {
    assert module != null;
    this.module = module;
    // Runs only with Java assertions enabled; otherwise a null provider fails at the first get().
    assert workOrdersRepositoryProvider != null;
    this.workOrdersRepositoryProvider = workOrdersRepositoryProvider;
  }

  @Override
  public WorkOrdersListPresenter get() {
    // The provider is read before the module runs, so an exception from it leaves get() without
    // building a presenter.
    return Preconditions.checkNotNull(
        module.provideWorkOrderListPresenter(workOrdersRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkOrdersListPresenter> create(
      PresenterModule module,
      Provider<WorkOrdersRepository> workOrdersRepositoryProvider) {
    // Hides the concrete class behind Factory; the constructor and create take the same two
    // arguments in the same order.
    return new PresenterModule_ProvideWorkOrderListPresenterFactory(
        module,
        workOrdersRepositoryProvider);
  }
}
