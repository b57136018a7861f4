/*
 * Supplies the "api" EventTypeRepository to the dependency graph. Each get() pulls an EventTypeApi
 * and an EventTypeRepository from the stored providers and passes them to
 * RepositoryModule.provideApiEventTypeRepository. Nothing is cached, so every call yields a new
 * repository.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.eventtype.EventTypeApi;
import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideApiEventTypeRepositoryFactory implements Factory<EventTypeRepository> {
  private final RepositoryModule module;

  private final Provider<EventTypeApi> eventTypeApiProvider;

  /**
   * Its value becomes the realmEventTypeRepository argument, which the module declares as the
   * "requery" binding.
   */
  private final Provider<EventTypeRepository> realmEventTypeRepositoryProvider;

  public RepositoryModule_ProvideApiEventTypeRepositoryFactory(
      RepositoryModule module,
      Provider<EventTypeApi> eventTypeApiProvider,
      Provider<EventTypeRepository> realmEventTypeRepositoryProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider fails later,
    // with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert eventTypeApiProvider != null;
    this.eventTypeApiProvider = eventTypeApiProvider;
    assert realmEventTypeRepositoryProvider != null;
    this.realmEventTypeRepositoryProvider = realmEventTypeRepositoryProvider;
  }

  @Override
  public EventTypeRepository get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideApiEventTypeRepository(
            eventTypeApiProvider.get(), realmEventTypeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventTypeRepository> create(
      RepositoryModule module,
      Provider<EventTypeApi> eventTypeApiProvider,
      Provider<EventTypeRepository> realmEventTypeRepositoryProvider) {
    return new RepositoryModule_ProvideApiEventTypeRepositoryFactory(
        module, eventTypeApiProvider, realmEventTypeRepositoryProvider);
  }
}
