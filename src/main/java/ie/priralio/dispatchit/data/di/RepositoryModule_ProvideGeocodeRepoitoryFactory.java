/*
 * Supplies a GeocodeRepository to Dagger by calling the module's provide method with a GeocodeApi,
 * fetched from its provider each time get() runs; this factory caches no result.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.maps.GeocodeApi;
import ie.priralio.dispatchit.data.repository.location.GeocodeRepository;

import javax.inject.Provider;

/**
 * Factory for the GeocodeRepository, built over the GeocodeApi. The name keeps the module method's
 * spelling.
 */
public final class RepositoryModule_ProvideGeocodeRepoitoryFactory
    implements Factory<GeocodeRepository> {
  private final RepositoryModule module;

  private final Provider<GeocodeApi> geocodeApiProvider;

  public RepositoryModule_ProvideGeocodeRepoitoryFactory(
      RepositoryModule module,
      Provider<GeocodeApi> geocodeApiProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument surfaces later
    // at get().
    assert module != null;
    this.module = module;
    assert geocodeApiProvider != null;
    this.geocodeApiProvider = geocodeApiProvider;
  }

  @Override
  public GeocodeRepository get() {
    // A null return from the module throws NullPointerException with the message below instead of
    // being passed on.
    return Preconditions.checkNotNull(
        module.provideGeocodeRepoitory(geocodeApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeocodeRepository> create(
      RepositoryModule module,
      Provider<GeocodeApi> geocodeApiProvider) {
    return new RepositoryModule_ProvideGeocodeRepoitoryFactory(module, geocodeApiProvider);
  }
}
