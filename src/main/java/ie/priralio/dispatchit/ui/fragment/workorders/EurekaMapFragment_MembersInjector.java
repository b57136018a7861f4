/*
 * Dagger members injector for EurekaMapFragment. injectMembers asks its single provider for an
 * EurekaMapPresenter and stores it in the fragment's package-private field, rejecting a null
 * fragment with a NullPointerException. The static injectEurekaMapPresenter sets that same field
 * from any given provider.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.EurekaMapPresenter;

import javax.inject.Provider;

public final class EurekaMapFragment_MembersInjector implements MembersInjector<EurekaMapFragment> {
  private final Provider<EurekaMapPresenter> eurekaMapPresenterProvider;

  public EurekaMapFragment_MembersInjector(Provider<EurekaMapPresenter> eurekaMapPresenterProvider) {
    // The check runs only when assertions are enabled.
    assert eurekaMapPresenterProvider != null;
    this.eurekaMapPresenterProvider = eurekaMapPresenterProvider;
  }

  public static MembersInjector<EurekaMapFragment> create(Provider<EurekaMapPresenter> eurekaMapPresenterProvider) {
    return new EurekaMapFragment_MembersInjector(eurekaMapPresenterProvider);
  }

  @Override
  public void injectMembers(EurekaMapFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eurekaMapPresenter = eurekaMapPresenterProvider.get();
  }

  public static void injectEurekaMapPresenter(EurekaMapFragment instance, Provider<EurekaMapPresenter> eurekaMapPresenterProvider) {
    instance.eurekaMapPresenter = eurekaMapPresenterProvider.get();
  }
}
