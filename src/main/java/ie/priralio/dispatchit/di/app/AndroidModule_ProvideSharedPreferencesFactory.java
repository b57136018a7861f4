/*
 * Turns a Context provider into SharedPreferences: get() reads contextProvider, passes the Context
 * to AndroidModule and rejects a null result with a NullPointerException. The factory holds no
 * state beyond its two constructor arguments.
 */
package ie.priralio.dispatchit.di.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the app's private SharedPreferences through the "application_context" Context. The
 * caller of create must pass that Context's provider; the type carries no qualifier.
 */
public final class AndroidModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final AndroidModule module;

  /**
   * Asked for a Context again on every get(); whether that is the same instance each time depends
   * on how this provider is scoped.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideSharedPreferencesFactory(
      AndroidModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // Both asserts run only when Java assertions are enabled; otherwise a null is stored and fails
    // at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }
}
