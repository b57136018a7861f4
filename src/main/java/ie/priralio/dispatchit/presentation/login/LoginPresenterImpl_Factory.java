/*
 * Dagger factory that builds a LoginPresenterImpl from five providers, one for each constructor
 * argument. The providers are stored at construction. Each get call pulls a value from every
 * provider and constructs a new presenter, so no instance is cached here. create is a static entry
 * point equivalent to calling the constructor.
 */
package ie.priralio.dispatchit.presentation.login;

import android.content.Context;

import dagger.internal.Factory;

import ie.priralio.dispatchit.data.repository.location.LocationRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.LoginRepository;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ReactiveEntityStore<Persistable>> dataProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<Context> contextProvider;

  public LoginPresenterImpl_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ReactiveEntityStore<Persistable>> dataProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<Context> contextProvider) {
    // These null checks are Java assertions, which run only when assertions are enabled. Otherwise
    // a null provider is stored and fails at the first get.
    assert loginRepositoryProvider != null;
    this.loginRepositoryProvider = loginRepositoryProvider;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // The argument order must match the presenter's constructor: login repository, location
    // repository, data store, cache repository, context.
    return new LoginPresenterImpl(
        loginRepositoryProvider.get(),
        locationRepositoryProvider.get(),
        dataProvider.get(),
        cacheRepositoryProvider.get(),
        contextProvider.get());
  }

  /**
   * Returns the new factory typed as the Factory interface, so callers depend only on get.
   */
  public static Factory<LoginPresenterImpl> create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ReactiveEntityStore<Persistable>> dataProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<Context> contextProvider) {
    return new LoginPresenterImpl_Factory(
        loginRepositoryProvider,
        locationRepositoryProvider,
        dataProvider,
        cacheRepositoryProvider,
        contextProvider);
  }
}
