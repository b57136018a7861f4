/*
 * Supplies a MergedEventTypeRepository by handing two EventTypeRepository instances to the module,
 * each fetched from its provider on every get(). A null from the module becomes a
 * NullPointerException carrying the message below.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;
import ie.priralio.dispatchit.data.repository.event.MergedEventTypeRepository;

import javax.inject.Provider;

/**
 * Factory for the MergedEventTypeRepository. The first provider must supply the "api" binding and
 * the second the "requery" one.
 */
public final class RepositoryModule_ProvideMergedEventTypeRepositoryFactory
    implements Factory<MergedEventTypeRepository> {
  private final RepositoryModule module;

  /**
   * This field has the same type as the next one, so the constructor and create() tell them apart
   * only by position.
   */
  private final Provider<EventTypeRepository> apiEventTypeRepositoryProvider;

  private final Provider<EventTypeRepository> requeryEventTypeRepositoryProvider;

  public RepositoryModule_ProvideMergedEventTypeRepositoryFactory(
      RepositoryModule module,
      Provider<EventTypeRepository> apiEventTypeRepositoryProvider,
      Provider<EventTypeRepository> requeryEventTypeRepositoryProvider) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiEventTypeRepositoryProvider != null;
    this.apiEventTypeRepositoryProvider = apiEventTypeRepositoryProvider;
    assert requeryEventTypeRepositoryProvider != null;
    this.requeryEventTypeRepositoryProvider = requeryEventTypeRepositoryProvider;
  }

  @Override
  public MergedEventTypeRepository get() {
    // The first provider's repository is passed first; because both have the same type, swapping
    // the providers would still compile.
    return Preconditions.checkNotNull(
        module.provideMergedEventTypeRepository(
            apiEventTypeRepositoryProvider.get(),
            requeryEventTypeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call; no dependency is requested until get().
   */
  public static Factory<MergedEventTypeRepository> create(
      RepositoryModule module,
      Provider<EventTypeRepository> apiEventTypeRepositoryProvider,
      Provider<EventTypeRepository> requeryEventTypeRepositoryProvider) {
    return new RepositoryModule_ProvideMergedEventTypeRepositoryFactory(
        module,
        apiEventTypeRepositoryProvider,
        requeryEventTypeRepositoryProvider);
  }
}
