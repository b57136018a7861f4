/*
 * Builds a WorkOrderItemPresenter on each get(): the item event repository provider is read first,
 * its value goes to PresenterModule, and a null result throws a NullPointerException with the
 * fixed message. The factory keeps neither the repository nor the presenter.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.event.ItemEventRepository;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderItemPresenter;

import javax.inject.Provider;

/**
 * Builds a WorkOrderItemPresenter from the module plus the "requery" ItemEventRepository taken from
 * its provider.
 */
public final class PresenterModule_ProvideWorkOrderItemPresenterFactory
    implements Factory<WorkOrderItemPresenter> {
  private final PresenterModule module;

  /**
   * Typed only as ItemEventRepository, so any binding of that type fits; create's caller decides
   * which one is used.
   */
  private final Provider<ItemEventRepository> requeryItemEventRepositoryProvider;

  public PresenterModule_ProvideWorkOrderItemPresenterFactory(
      PresenterModule module,
      Provider<ItemEventRepository> requeryItemEventRepositoryProvider) {
    assert module != null;
    this.module = module;
    // Runs only with Java assertions enabled; otherwise a null provider fails at the first get().
    assert requeryItemEventRepositoryProvider != null;
    this.requeryItemEventRepositoryProvider = requeryItemEventRepositoryProvider;
  }

  @Override
  public WorkOrderItemPresenter get() {
    // The provider is read before the module runs, so an exception from it leaves get() without
    // building a presenter.
    return Preconditions.checkNotNull(
        module.provideWorkOrderItemPresenter(requeryItemEventRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkOrderItemPresenter> create(
      PresenterModule module,
      Provider<ItemEventRepository> requeryItemEventRepositoryProvider) {
    // Hides the concrete class behind Factory; the constructor and create take the same two
    // arguments in the same order.
    return new PresenterModule_ProvideWorkOrderItemPresenterFactory(
        module,
        requeryItemEventRepositoryProvider);
  }
}
