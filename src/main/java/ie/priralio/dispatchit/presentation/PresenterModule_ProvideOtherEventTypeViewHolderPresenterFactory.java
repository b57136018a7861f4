/*
 * Takes no dependencies, so the view holder presenter is built from PresenterModule alone. Whether
 * callers share one instance depends on the module method, not on this factory.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.presentation.workorders.OtherEventTypeViewHolderPresnter;

/**
 * Hands out OtherEventTypeViewHolderPresnter instances by delegating to the module each time get is
 * called.
 */
public final class PresenterModule_ProvideOtherEventTypeViewHolderPresenterFactory
    implements Factory<OtherEventTypeViewHolderPresnter> {
  private final PresenterModule module;

  public PresenterModule_ProvideOtherEventTypeViewHolderPresenterFactory(PresenterModule module) {
    // Runs only with Java assertions enabled; without them a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OtherEventTypeViewHolderPresnter get() {
    // A null from the module ends get() with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideOtherEventTypeViewHolderPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtherEventTypeViewHolderPresnter> create(PresenterModule module) {
    return new PresenterModule_ProvideOtherEventTypeViewHolderPresenterFactory(module);
  }
}
