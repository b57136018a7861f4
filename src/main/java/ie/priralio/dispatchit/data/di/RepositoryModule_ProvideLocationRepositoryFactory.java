/*
 * Builds a LocationRepository for Dagger. Each get() asks both providers for a LocationManager and
 * a CacheRepository, in that order, passes them to the module and rejects a null result.
 */
package ie.priralio.dispatchit.data.di;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.location.LocationRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;

import javax.inject.Provider;

/**
 * Factory for the LocationRepository, built from the activity's LocationManager and a
 * CacheRepository.
 */
public final class RepositoryModule_ProvideLocationRepositoryFactory
    implements Factory<LocationRepository> {
  private final RepositoryModule module;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public RepositoryModule_ProvideLocationRepositoryFactory(
      RepositoryModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    // Java asserts, checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public LocationRepository get() {
    // The arguments are fetched on every call, so whether the same CacheRepository comes back each
    // time depends on how its provider is scoped.
    return Preconditions.checkNotNull(
        module.provideLocationRepository(
            locationManagerProvider.get(),
            cacheRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the arguments; it requests no dependency yet.
   */
  public static Factory<LocationRepository> create(
      RepositoryModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new RepositoryModule_ProvideLocationRepositoryFactory(
        module,
        locationManagerProvider,
        cacheRepositoryProvider);
  }
}
