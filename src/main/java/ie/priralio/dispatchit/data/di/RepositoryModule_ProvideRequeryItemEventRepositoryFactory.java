/*
 * Builds the store-backed ItemEventRepository by resolving the entity store, a sync repository and
 * the cache repository, then calling RepositoryModule.provideRequeryItemEventRepository with them
 * in that order.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.event.ItemEventRepository;
import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

/**
 * Factory for the "requery" ItemEventRepository. The SyncRepository provider must supply the
 * "requery" binding.
 */
public final class RepositoryModule_ProvideRequeryItemEventRepositoryFactory
    implements Factory<ItemEventRepository> {
  private final RepositoryModule module;

  private final Provider<ReactiveEntityStore<Persistable>> dataProvider;

  private final Provider<SyncRepository> requerySyncRepositoryProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public RepositoryModule_ProvideRequeryItemEventRepositoryFactory(
      RepositoryModule module,
      Provider<ReactiveEntityStore<Persistable>> dataProvider,
      Provider<SyncRepository> requerySyncRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    // The null checks apply only with assertions enabled; the assignments happen either way.
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert requerySyncRepositoryProvider != null;
    this.requerySyncRepositoryProvider = requerySyncRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public ItemEventRepository get() {
    // Resolution order is store, sync repository, cache; nothing is cached, so every call repeats
    // all three lookups and the module call, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRequeryItemEventRepository(
            dataProvider.get(),
            requerySyncRepositoryProvider.get(),
            cacheRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The three providers keep constructor order; the SyncRepository type alone cannot tell one
   * binding of it from another, so the caller must pass the right provider here.
   */
  public static Factory<ItemEventRepository> create(
      RepositoryModule module,
      Provider<ReactiveEntityStore<Persistable>> dataProvider,
      Provider<SyncRepository> requerySyncRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new RepositoryModule_ProvideRequeryItemEventRepositoryFactory(
        module,
        dataProvider,
        requerySyncRepositoryProvider,
        cacheRepositoryProvider);
  }
}
