/*
 * Supplies a WorkOrderEventRepository by taking a reactive entity store, a SyncRepository and a
 * CacheRepository from their providers and passing them to
 * RepositoryModule.provideWorkOrderEventRepository. The constructor and create only store the
 * providers, and nothing is resolved until get runs. Each get call asks every provider again and
 * calls the module method again, so any reuse of instances is up to the providers.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWorkOrderEventRepositoryFactory
    implements Factory<WorkOrderEventRepository> {
  private final RepositoryModule module;
  private final Provider<ReactiveEntityStore<Persistable>> dataProvider;
  private final Provider<SyncRepository> syncRepositoryProvider;
  private final Provider<CacheRepository> cacheRepositoryProvider;

  public RepositoryModule_ProvideWorkOrderEventRepositoryFactory(
          RepositoryModule module,
          Provider<ReactiveEntityStore<Persistable>> dataProvider,
          Provider<SyncRepository> syncRepositoryProvider,
          Provider<CacheRepository> cacheRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, when get dereferences it.
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert syncRepositoryProvider != null;
    this.syncRepositoryProvider = syncRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public WorkOrderEventRepository get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get never hands out null.
    return Preconditions.checkNotNull(
        module.provideWorkOrderEventRepository(
          dataProvider.get(), syncRepositoryProvider.get(), cacheRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkOrderEventRepository> create(
          RepositoryModule module,
          Provider<ReactiveEntityStore<Persistable>> dataProvider,
          Provider<SyncRepository> syncRepositoryProvider,
          Provider<CacheRepository> cacheRepositoryProvider) {
    return new RepositoryModule_ProvideWorkOrderEventRepositoryFactory(module, dataProvider,
        syncRepositoryProvider, cacheRepositoryProvider);
  }
}
