/*
 * Wraps RepositoryModule.provideRealmStatusRepository as a Dagger Factory, passing it the entity
 * store obtained from dataProvider on each call.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.workorders.StatusRepository;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

/**
 * Factory for the "requery" StatusRepository, built on the entity store.
 */
public final class RepositoryModule_ProvideRealmStatusRepositoryFactory
    implements Factory<StatusRepository> {
  private final RepositoryModule module;

  private final Provider<ReactiveEntityStore<Persistable>> dataProvider;

  public RepositoryModule_ProvideRealmStatusRepositoryFactory(
      RepositoryModule module,
      Provider<ReactiveEntityStore<Persistable>> dataProvider) {
    // Java assertions are off unless enabled at run time, so these lines may not reject a null
    // argument; a null would then surface in get().
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public StatusRepository get() {
    // The store is resolved first, then the module is called; checkNotNull turns a null repository
    // into a NullPointerException instead of injecting it.
    return Preconditions.checkNotNull(
        module.provideRealmStatusRepository(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusRepository> create(
      RepositoryModule module,
      Provider<ReactiveEntityStore<Persistable>> dataProvider) {
    return new RepositoryModule_ProvideRealmStatusRepositoryFactory(module, dataProvider);
  }
}
