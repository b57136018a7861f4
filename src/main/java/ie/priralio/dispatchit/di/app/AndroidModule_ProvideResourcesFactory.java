/*
 * Produces Resources by reading a Context from contextProvider and handing it to AndroidModule on
 * each get(). Nothing is cached, and a null from the module becomes a NullPointerException with
 * the fixed message.
 */
package ie.priralio.dispatchit.di.app;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the Resources of the "application_context" Context.
 */
public final class AndroidModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideResourcesFactory(
      AndroidModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(
        module.provideResources(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Differs from the constructor only in hiding the concrete class behind Factory<Resources>.
   */
  public static Factory<Resources> create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideResourcesFactory(module, contextProvider);
  }
}
