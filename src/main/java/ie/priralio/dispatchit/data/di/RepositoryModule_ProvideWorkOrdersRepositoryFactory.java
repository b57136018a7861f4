/*
 * Supplies a WorkOrdersRepository by resolving a WorkOrdersApi, a second WorkOrdersRepository and
 * a CacheRepository from their providers and handing them to
 * RepositoryModule.provideWorkOrdersRepository. Building the factory, directly or through create,
 * only stores the providers. All lookups happen in get, which repeats the provider calls and the
 * module call each time it runs.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.workorders.WorkOrdersApi;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWorkOrdersRepositoryFactory
    implements Factory<WorkOrdersRepository> {
  private final RepositoryModule module;
  private final Provider<WorkOrdersApi> workOrdersApiProvider;
  private final Provider<WorkOrdersRepository> realmWorkOrdersRepositoryProvider;
  private final Provider<CacheRepository> cacheRepositoryProvider;

  public RepositoryModule_ProvideWorkOrdersRepositoryFactory(
      RepositoryModule module,
      Provider<WorkOrdersApi> workOrdersApiProvider,
      Provider<WorkOrdersRepository> realmWorkOrdersRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    // Assertions only run when they are enabled on the JVM. Without them a null argument is
    // accepted here and fails later, when get dereferences it.
    assert module != null;
    this.module = module;
    assert workOrdersApiProvider != null;
    this.workOrdersApiProvider = workOrdersApiProvider;
    assert realmWorkOrdersRepositoryProvider != null;
    this.realmWorkOrdersRepositoryProvider = realmWorkOrdersRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public WorkOrdersRepository get() {
    // The injected repository goes in as the module's second argument. A null result from the
    // module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWorkOrdersRepository(
          workOrdersApiProvider.get(),
          realmWorkOrdersRepositoryProvider.get(),
          cacheRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkOrdersRepository> create(
      RepositoryModule module,
      Provider<WorkOrdersApi> workOrdersApiProvider,
      Provider<WorkOrdersRepository> realmWorkOrdersRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new RepositoryModule_ProvideWorkOrdersRepositoryFactory(
        module,
        workOrdersApiProvider,
        realmWorkOrdersRepositoryProvider,
        cacheRepositoryProvider);
  }
}
