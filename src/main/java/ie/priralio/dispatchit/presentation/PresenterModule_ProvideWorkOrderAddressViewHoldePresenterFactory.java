package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressViewHolderPresenter;

/**
 * Hands out WorkOrderAddressViewHolderPresenter instances by delegating to the module each time get
 * is called. The name keeps the module method's spelling.
 */
public final class PresenterModule_ProvideWorkOrderAddressViewHoldePresenterFactory
    implements Factory<WorkOrderAddressViewHolderPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideWorkOrderAddressViewHoldePresenterFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WorkOrderAddressViewHolderPresenter get() {
    return Preconditions.checkNotNull(
        module.provideWorkOrderAddressViewHoldePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkOrderAddressViewHolderPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideWorkOrderAddressViewHoldePresenterFactory(module);
  }
}
