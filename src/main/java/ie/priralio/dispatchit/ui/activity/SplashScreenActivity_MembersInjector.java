/*
 * Fills a SplashScreenActivity's three injectable fields from Dagger providers: an input-method
 * manager, the splash presenter and a context. The constructor or create keeps the providers, and
 * each injectMembers call pulls one value from each provider. The static helpers set a single
 * field each, for callers that inject field by field.
 */
package ie.priralio.dispatchit.ui.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.splash.SplashPresenter;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector
    implements MembersInjector<SplashScreenActivity> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<SplashPresenter> splashPresenterProvider;

  private final Provider<Context> contextProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<Context> contextProvider) {
    // These null checks run only with Java assertions enabled; otherwise a null provider surfaces
    // at its first get.
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    assert splashPresenterProvider != null;
    this.splashPresenterProvider = splashPresenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<Context> contextProvider) {
    return new SplashScreenActivity_MembersInjector(
        inputMethodManagerProvider, splashPresenterProvider, contextProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // A null activity is rejected with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a shared or a fresh instance depends on how the provider is scoped
    // in its component.
    instance.inputMethodManager = inputMethodManagerProvider.get();
    instance.splashPresenter = splashPresenterProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectSplashPresenter(
      SplashScreenActivity instance, Provider<SplashPresenter> splashPresenterProvider) {
    // Only the presenter field is touched; the other two keep their current values.
    instance.splashPresenter = splashPresenterProvider.get();
  }

  public static void injectContext(SplashScreenActivity instance, Provider<Context> contextProvider) {
    // Sets only the context field from its provider.
    instance.context = contextProvider.get();
  }
}
