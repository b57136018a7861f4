/*
 * Adapts PresenterModule.provideHomePresenter to Dagger's Factory interface. The factory holds the
 * module and the providers for the cache repository, the location repository and the requery
 * store. Each get() call pulls one value from each provider in that order, calls the module method
 * and returns a new presenter. A null result causes a NullPointerException instead of being
 * returned.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.location.LocationRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.presentation.home.HomePresenter;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

public final class PresenterModule_ProvideHomePresenterFactory implements Factory<HomePresenter> {
  private final PresenterModule module;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Provides the ReactiveEntityStore<Persistable> that the module passes to the presenter, the
   * same store type the login factory uses.
   */
  private final Provider<ReactiveEntityStore<Persistable>> dataProvider;

  public PresenterModule_ProvideHomePresenterFactory(PresenterModule module,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ReactiveEntityStore<Persistable>> dataProvider) {
    // These asserts check for null only when Java assertions are enabled. Otherwise a null
    // provider shows up on get().
    assert module != null;
    this.module = module;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public HomePresenter get() {
    // The provider values are passed in the module method's declared order: cache, location,
    // store.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(cacheRepositoryProvider.get(), locationRepositoryProvider.get(), dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePresenter> create(PresenterModule module,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ReactiveEntityStore<Persistable>> dataProvider) {
    return new PresenterModule_ProvideHomePresenterFactory(module, cacheRepositoryProvider, locationRepositoryProvider, dataProvider);
  }
}
