/*
 * Implements the Factory for WorkOrdersApi. It keeps the ApiModule and an ApiFactory provider, and
 * each get() resolves a factory and passes it to provideWorkOrdersApi.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.ApiFactory;
import ie.priralio.dispatchit.data.api.workorders.WorkOrdersApi;

import javax.inject.Provider;

public final class ApiModule_ProvideWorkOrdersApiFactory implements Factory<WorkOrdersApi> {
  private final ApiModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ApiModule_ProvideWorkOrdersApiFactory(
      ApiModule module, Provider<ApiFactory> apiFactoryProvider) {
    // These null checks take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public WorkOrdersApi get() {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWorkOrdersApi(apiFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkOrdersApi> create(
      ApiModule module, Provider<ApiFactory> apiFactoryProvider) {
    // Static equivalent of the constructor.
    return new ApiModule_ProvideWorkOrdersApiFactory(module, apiFactoryProvider);
  }
}
