/*
 * Adapts RepositoryModule's provideRealmEventTypeRepository to Dagger's Factory contract: the
 * constructor keeps the module and the entity-store provider, and every get() resolves the store
 * and hands it to the module.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

/**
 * Factory for the "requery" EventTypeRepository, built on the entity store.
 */
public final class RepositoryModule_ProvideRealmEventTypeRepositoryFactory
    implements Factory<EventTypeRepository> {
  private final RepositoryModule module;

  private final Provider<ReactiveEntityStore<Persistable>> dataProvider;

  public RepositoryModule_ProvideRealmEventTypeRepositoryFactory(
      RepositoryModule module,
      Provider<ReactiveEntityStore<Persistable>> dataProvider) {
    // Checked only when assertions are enabled; otherwise a null is kept and fails later, inside
    // get().
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public EventTypeRepository get() {
    // The factory caches nothing, so each call resolves the store again and asks the module again;
    // a null answer throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRealmEventTypeRepository(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventTypeRepository> create(
      RepositoryModule module,
      Provider<ReactiveEntityStore<Persistable>> dataProvider) {
    return new RepositoryModule_ProvideRealmEventTypeRepositoryFactory(module, dataProvider);
  }
}
