/*
 * Implements the Factory that yields ApiFactory instances. It keeps the ApiModule and providers
 * for Gson and CacheRepository, and each get() resolves both and hands them to provideApiFactory.
 */
package ie.priralio.dispatchit.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.ApiFactory;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;

import javax.inject.Provider;

public final class ApiModule_ProvideApiFactoryFactory implements Factory<ApiFactory> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public ApiModule_ProvideApiFactoryFactory(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    // These assert lines check for null only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public ApiFactory get() {
    // Gson is resolved before CacheRepository. A null result from the module throws
    // NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideApiFactory(gsonProvider.get(), cacheRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiFactory> create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new ApiModule_ProvideApiFactoryFactory(module, gsonProvider, cacheRepositoryProvider);
  }
}
