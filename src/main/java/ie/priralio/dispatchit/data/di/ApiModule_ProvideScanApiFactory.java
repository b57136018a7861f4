/*
 * Implements the Factory for ScanApi. It holds the ApiModule and an ApiFactory provider, and each
 * get() resolves a factory and passes it to provideScanApi.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.ApiFactory;
import ie.priralio.dispatchit.data.api.scan.ScanApi;

import javax.inject.Provider;

public final class ApiModule_ProvideScanApiFactory implements Factory<ScanApi> {
  private final ApiModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvideScanApiFactory(ApiModule module, Provider<ApiFactory> apiFactoryProvider) {
    // These null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ScanApi get() {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideScanApi(apiFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanApi> create(ApiModule module, Provider<ApiFactory> apiFactoryProvider) {
    // Static equivalent of the constructor.
    return new ApiModule_ProvideScanApiFactory(module, apiFactoryProvider);
  }
}
