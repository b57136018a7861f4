/*
 * Adapts PresenterModule.provideEurekaMapPresenter to Dagger's Factory interface. It stores the
 * module and a GeocodeRepository provider. Each get() call pulls a repository from that provider
 * and asks the module for a new presenter. If the module returns null, get() throws a
 * NullPointerException with the message below, so a null never reaches the injection site.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.location.GeocodeRepository;
import ie.priralio.dispatchit.presentation.workorders.EurekaMapPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideEurekaMapPresenterFactory implements Factory<EurekaMapPresenter> {
  private final PresenterModule module;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  public PresenterModule_ProvideEurekaMapPresenterFactory(PresenterModule module,
      Provider<GeocodeRepository> geocodeRepositoryProvider) {
    // These assert statements run only when Java assertions are enabled. Otherwise a null is
    // stored here and fails later, on get().
    assert module != null;
    this.module = module;
    assert geocodeRepositoryProvider != null;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
  }

  @Override
  public EurekaMapPresenter get() {
    return Preconditions.checkNotNull(
        module.provideEurekaMapPresenter(geocodeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EurekaMapPresenter> create(PresenterModule module,
      Provider<GeocodeRepository> geocodeRepositoryProvider) {
    return new PresenterModule_ProvideEurekaMapPresenterFactory(module, geocodeRepositoryProvider);
  }
}
