/*
 * Fills EventActionFragment's context, eventActionPresenter and cacheRepository fields from three
 * providers that are fixed at construction. injectMembers sets all three in one call, reading each
 * value with get. The static inject methods each set one field from a provider passed in per call.
 * Because the fields are assigned directly from this class, they must be visible within the
 * package.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.content.Context;

import dagger.MembersInjector;

import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.presentation.workorders.EventActionPresenter;

import javax.inject.Provider;

public final class EventActionFragment_MembersInjector implements MembersInjector<EventActionFragment> {
  private final Provider<Context> contextProvider;

  private final Provider<EventActionPresenter> eventActionPresenterProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public EventActionFragment_MembersInjector(
      Provider<Context> contextProvider,
      Provider<EventActionPresenter> eventActionPresenterProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later on get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventActionPresenterProvider != null;
    this.eventActionPresenterProvider = eventActionPresenterProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  public static MembersInjector<EventActionFragment> create(
      Provider<Context> contextProvider,
      Provider<EventActionPresenter> eventActionPresenterProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new EventActionFragment_MembersInjector(
        contextProvider, eventActionPresenterProvider, cacheRepositoryProvider);
  }

  @Override
  public void injectMembers(EventActionFragment instance) {
    // A null instance is rejected before any provider is read, so no provider is invoked for a
    // failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared object depends on each provider, not on this class.
    instance.context = contextProvider.get();
    instance.eventActionPresenter = eventActionPresenterProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do no null check on instance.
   */
  public static void injectContext(
      EventActionFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectEventActionPresenter(
      EventActionFragment instance, Provider<EventActionPresenter> eventActionPresenterProvider) {
    instance.eventActionPresenter = eventActionPresenterProvider.get();
  }

  public static void injectCacheRepository(
      EventActionFragment instance, Provider<CacheRepository> cacheRepositoryProvider) {
    instance.cacheRepository = cacheRepositoryProvider.get();
  }
}
