/*
 * Wraps RepositoryModule.provideRealmSyncRepository as a Dagger Factory whose only input, apart
 * from the module, is the entity-store provider.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.event.SyncRepository;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

/**
 * Factory for the "requery" SyncRepository, built on the entity store.
 */
public final class RepositoryModule_ProvideRealmSyncRepositoryFactory
    implements Factory<SyncRepository> {
  private final RepositoryModule module;

  private final Provider<ReactiveEntityStore<Persistable>> dataProvider;

  public RepositoryModule_ProvideRealmSyncRepositoryFactory(
      RepositoryModule module,
      Provider<ReactiveEntityStore<Persistable>> dataProvider) {
    // Effective only with assertions enabled; without them a null module makes get() throw
    // NullPointerException at the module call.
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public SyncRepository get() {
    // Resolves a store and builds through the module on every call, holding no instance of its
    // own; a null repository is refused by checkNotNull.
    return Preconditions.checkNotNull(
        module.provideRealmSyncRepository(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncRepository> create(
      RepositoryModule module,
      Provider<ReactiveEntityStore<Persistable>> dataProvider) {
    return new RepositoryModule_ProvideRealmSyncRepositoryFactory(module, dataProvider);
  }
}
