/*
 * Takes no dependencies, so the adapter presenter is built from PresenterModule alone. Whether
 * callers share one instance depends on the module method, not on this factory.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.presentation.workorders.OtherEventTypesAdapterPresenter;

/**
 * Hands out OtherEventTypesAdapterPresenter instances by delegating to the module each time get is
 * called.
 */
public final class PresenterModule_ProvideOtherEventTypesAdapterPresenterFactory
    implements Factory<OtherEventTypesAdapterPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideOtherEventTypesAdapterPresenterFactory(PresenterModule module) {
    // Runs only with Java assertions enabled; without them a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OtherEventTypesAdapterPresenter get() {
    // A null from the module ends get() with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideOtherEventTypesAdapterPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtherEventTypesAdapterPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideOtherEventTypesAdapterPresenterFactory(module);
  }
}
