/*
 * Fills HomeActivity's injected fields from four providers. injectMembers takes one value from
 * each provider and assigns inputMethodManager, eurekaFragmentManager, homePresenter and resources
 * in that order, while the static inject methods each set a single field. The providers are fixed
 * at construction and are asked again on every injection, so whether the same object comes back
 * depends on how each provider is scoped.
 */
package ie.priralio.dispatchit.ui.activity;

import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.home.HomePresenter;
import ie.priralio.dispatchit.ui.fragment.EurekaFragmentManager;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<EurekaFragmentManager> eurekaFragmentManagerProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<Resources> resourcesProvider;

  public HomeActivity_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<EurekaFragmentManager> eurekaFragmentManagerProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Resources> resourcesProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider surfaces
    // later, when injectMembers calls get on it.
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    assert eurekaFragmentManagerProvider != null;
    this.eurekaFragmentManagerProvider = eurekaFragmentManagerProvider;
    assert homePresenterProvider != null;
    this.homePresenterProvider = homePresenterProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Factory equivalent to the constructor, returned typed as the MembersInjector interface.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<EurekaFragmentManager> eurekaFragmentManagerProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Resources> resourcesProvider) {    return new HomeActivity_MembersInjector(
        inputMethodManagerProvider, eurekaFragmentManagerProvider, homePresenterProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null target fails at once with an explicit message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inputMethodManager = inputMethodManagerProvider.get();
    instance.eurekaFragmentManager = eurekaFragmentManagerProvider.get();
    instance.homePresenter = homePresenterProvider.get();
    instance.resources = resourcesProvider.get();
  }

  /**
   * Each single-field method reads its provider once and skips the null check that injectMembers
   * applies; only three fields have such a method, and inputMethodManager is not one of them.
   */
  public static void injectEurekaFragmentManager(
      HomeActivity instance, Provider<EurekaFragmentManager> eurekaFragmentManagerProvider) {
    instance.eurekaFragmentManager = eurekaFragmentManagerProvider.get();
  }

  public static void injectHomePresenter(
      HomeActivity instance, Provider<HomePresenter> homePresenterProvider) {
    instance.homePresenter = homePresenterProvider.get();
  }

  public static void injectResources(
      HomeActivity instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }
}
