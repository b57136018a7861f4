/*
 * Supplies a UserRepository by calling RepositoryModule.provideRealmUserRepository with the entity
 * store taken from dataProvider at each get().
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.user.UserRepository;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

/**
 * Factory for the "requery" UserRepository, built on the entity store.
 */
public final class RepositoryModule_ProvideRealmUserRepositoryFactory
    implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<ReactiveEntityStore<Persistable>> dataProvider;

  public RepositoryModule_ProvideRealmUserRepositoryFactory(
      RepositoryModule module,
      Provider<ReactiveEntityStore<Persistable>> dataProvider) {
    // These null checks hold only when assertions are enabled; a null dataProvider would otherwise
    // fail at dataProvider.get().
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public UserRepository get() {
    // Every call repeats the store lookup and the module call; whether the same UserRepository
    // comes back depends on the module. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRealmUserRepository(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(
      RepositoryModule module,
      Provider<ReactiveEntityStore<Persistable>> dataProvider) {
    return new RepositoryModule_ProvideRealmUserRepositoryFactory(module, dataProvider);
  }
}
