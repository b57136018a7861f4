/*
 * Exposes EurekaModule's application object as a Provider; get() asks the module each time and
 * throws a NullPointerException if it returns null.
 */
package ie.priralio.dispatchit.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.EurekaApplication;

/**
 * Hands back the EurekaApplication the module was built with.
 */
public final class EurekaModule_ProvideAppFactory implements Factory<EurekaApplication> {
  private final EurekaModule module;

  public EurekaModule_ProvideAppFactory(EurekaModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EurekaApplication get() {
    return Preconditions.checkNotNull(
        module.provideApp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EurekaApplication> create(EurekaModule module) {
    return new EurekaModule_ProvideAppFactory(module);
  }
}
