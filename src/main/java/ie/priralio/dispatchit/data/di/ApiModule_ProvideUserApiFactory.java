/*
 * Implements the Factory for UserApi. It holds the ApiModule and an ApiFactory provider, and each
 * get() resolves a factory and passes it to provideUserApi.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.ApiFactory;
import ie.priralio.dispatchit.data.api.user.UserApi;

import javax.inject.Provider;

public final class ApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvideUserApiFactory(ApiModule module, Provider<ApiFactory> apiFactoryProvider) {
    // These null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public UserApi get() {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserApi(apiFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApi> create(ApiModule module, Provider<ApiFactory> apiFactoryProvider) {
    // Static equivalent of the constructor.
    return new ApiModule_ProvideUserApiFactory(module, apiFactoryProvider);
  }
}
