/*
 * Injects the one InputMethodManager field of a BaseActivity. The constructor stores the provider
 * and create wraps the constructor. injectMembers rejects a null activity and then assigns the
 * provider's get() result to the field. The static injectInputMethodManager makes the same
 * assignment without the null check.
 */
package ie.priralio.dispatchit.ui.activity;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public BaseActivity_MembersInjector(Provider<InputMethodManager> inputMethodManagerProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<InputMethodManager> inputMethodManagerProvider) {
    return new BaseActivity_MembersInjector(inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inputMethodManager = inputMethodManagerProvider.get();
  }

  public static void injectInputMethodManager(BaseActivity instance,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    instance.inputMethodManager = inputMethodManagerProvider.get();
  }
}
