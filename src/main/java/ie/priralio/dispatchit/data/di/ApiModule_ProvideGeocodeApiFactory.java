/*
 * Implements the Factory for GeocodeApi. It holds the ApiModule and an ApiFactory provider, and
 * each get() resolves a factory and passes it to provideGeocodeApi.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.ApiFactory;
import ie.priralio.dispatchit.data.api.maps.GeocodeApi;

import javax.inject.Provider;

public final class ApiModule_ProvideGeocodeApiFactory implements Factory<GeocodeApi> {
  private final ApiModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvideGeocodeApiFactory(
      ApiModule module, Provider<ApiFactory> apiFactoryProvider) {
    // The assert checks for null only when assertions are enabled in the JVM.
    assert module != null;
    this.module = module;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public GeocodeApi get() {
    // A null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGeocodeApi(apiFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeocodeApi> create(
      ApiModule module, Provider<ApiFactory> apiFactoryProvider) {
    // Static equivalent of the constructor.
    return new ApiModule_ProvideGeocodeApiFactory(module, apiFactoryProvider);
  }
}
