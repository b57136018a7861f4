/*
 * Implements the Factory for ItemEventApi. It keeps the ApiModule and an ApiFactory provider, and
 * each get() resolves a factory and hands it to provideItemEventApi.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.ApiFactory;
import ie.priralio.dispatchit.data.api.workorders.ItemEventApi;

import javax.inject.Provider;

public final class ApiModule_ProvideItemEventApiFactory implements Factory<ItemEventApi> {
  private final ApiModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvideItemEventApiFactory(
      ApiModule module, Provider<ApiFactory> apiFactoryProvider) {
    // These null checks take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ItemEventApi get() {
    // If the module returns null, a NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideItemEventApi(apiFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemEventApi> create(
      ApiModule module, Provider<ApiFactory> apiFactoryProvider) {
    // Static equivalent of the constructor.
    return new ApiModule_ProvideItemEventApiFactory(module, apiFactoryProvider);
  }
}
