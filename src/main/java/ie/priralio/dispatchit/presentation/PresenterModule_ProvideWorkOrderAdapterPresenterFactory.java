/*
 * Takes no dependencies, so the adapter presenter comes from PresenterModule alone. Whether
 * callers share one instance depends on the module method, not on this factory.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderAdapterPresenter;

/**
 * Hands out WorkOrderAdapterPresenter instances by delegating to the module each time get is
 * called.
 */
public final class PresenterModule_ProvideWorkOrderAdapterPresenterFactory
    implements Factory<WorkOrderAdapterPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideWorkOrderAdapterPresenterFactory(PresenterModule module) {
    // Runs only with Java assertions enabled; without them a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public WorkOrderAdapterPresenter get() {
    // A null from the module makes get() throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWorkOrderAdapterPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkOrderAdapterPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideWorkOrderAdapterPresenterFactory(module);
  }
}
