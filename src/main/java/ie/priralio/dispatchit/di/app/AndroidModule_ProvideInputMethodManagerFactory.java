/*
 * Wraps AndroidModule.provideInputMethodManager as a Factory. It calls the method again on every
 * get() and rejects a null result.
 */
package ie.priralio.dispatchit.di.app;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideInputMethodManagerFactory(AndroidModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later, at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    return Preconditions.checkNotNull(module.provideInputMethodManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InputMethodManager> create(AndroidModule module) {
    return new AndroidModule_ProvideInputMethodManagerFactory(module);
  }
}
