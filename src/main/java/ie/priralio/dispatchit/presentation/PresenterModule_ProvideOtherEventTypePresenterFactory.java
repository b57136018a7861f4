/*
 * Assembles an OtherEventTypesPresenter on demand: get() reads one EventTypeRepository and one
 * CacheRepository from their providers, in that order, and passes both to PresenterModule. The
 * factory caches nothing, so each get() yields whatever the module builds for that call, and a
 * null result throws a NullPointerException with the fixed message.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.presentation.workorders.OtherEventTypesPresenter;

import javax.inject.Provider;

/**
 * Builds an OtherEventTypesPresenter from the "requery" EventTypeRepository and a CacheRepository.
 */
public final class PresenterModule_ProvideOtherEventTypePresenterFactory
    implements Factory<OtherEventTypesPresenter> {
  private final PresenterModule module;

  /**
   * Typed only as EventTypeRepository, so which binding it serves is fixed by whoever calls
   * create, not by this field.
   */
  private final Provider<EventTypeRepository> requeryEventTypeRepositoryProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public PresenterModule_ProvideOtherEventTypePresenterFactory(
      PresenterModule module,
      Provider<EventTypeRepository> requeryEventTypeRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert requeryEventTypeRepositoryProvider != null;
    this.requeryEventTypeRepositoryProvider = requeryEventTypeRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public OtherEventTypesPresenter get() {
    // Both providers are read before the module method runs; an exception from either one leaves
    // get() without reaching the module.
    return Preconditions.checkNotNull(
        module.provideOtherEventTypePresenter(
            requeryEventTypeRepositoryProvider.get(),
            cacheRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are forwarded in the order the constructor expects.
   */
  public static Factory<OtherEventTypesPresenter> create(
      PresenterModule module,
      Provider<EventTypeRepository> requeryEventTypeRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new PresenterModule_ProvideOtherEventTypePresenterFactory(
        module,
        requeryEventTypeRepositoryProvider,
        cacheRepositoryProvider);
  }
}
