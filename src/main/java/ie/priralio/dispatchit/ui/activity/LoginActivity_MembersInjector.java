/*
 * Dagger members injector for LoginActivity. injectMembers takes one value from each provider and
 * writes inputMethodManager first, then loginPresenter. The static injectLoginPresenter writes
 * only the presenter field.
 */
package ie.priralio.dispatchit.ui.activity;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.login.LoginPresenter;

import javax.inject.Provider;

/**
 * Fills the two injected fields of a LoginActivity, with one provider call each per injection.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(inputMethodManagerProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails here, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Declared in BaseActivity, not in LoginActivity itself.
    instance.inputMethodManager = inputMethodManagerProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Has no null check of its own, so a null instance throws a plain NullPointerException at the
   * field write.
   */
  public static void injectLoginPresenter(
      LoginActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
