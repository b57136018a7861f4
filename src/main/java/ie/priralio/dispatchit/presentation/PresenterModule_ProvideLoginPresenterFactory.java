/*
 * Adapts PresenterModule.provideLoginPresenter to Dagger's Factory interface. The factory holds
 * the module plus providers for the Context, the login, location and cache repositories, and the
 * store. Nothing is resolved at construction. Each get() call fetches all five values in the
 * module method's parameter order and calls the method, which reorders them for the
 * LoginPresenterImpl constructor. The module method is unscoped, so every get() returns a new
 * presenter, and a null return throws a NullPointerException.
 */
package ie.priralio.dispatchit.presentation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.location.LocationRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.LoginRepository;
import ie.priralio.dispatchit.presentation.login.LoginPresenter;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

public final class PresenterModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<ReactiveEntityStore<Persistable>> dataProvider;

  public PresenterModule_ProvideLoginPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<ReactiveEntityStore<Persistable>> dataProvider) {
    // These checks run only when Java assertions are enabled. With them off, a null provider is
    // stored and fails on get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loginRepositoryProvider != null;
    this.loginRepositoryProvider = loginRepositoryProvider;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public LoginPresenter get() {
    // The arguments follow provideLoginPresenter's parameter order, with the context first. The
    // module itself then moves the context to the end for the constructor, so neither order should
    // be changed without checking the other.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(contextProvider.get(), loginRepositoryProvider.get(), locationRepositoryProvider.get(), cacheRepositoryProvider.get(), dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static way to build the factory that does the same as the constructor and takes the
   * providers in the same order.
   */
  public static Factory<LoginPresenter> create(PresenterModule module,
      Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<ReactiveEntityStore<Persistable>> dataProvider) {
    return new PresenterModule_ProvideLoginPresenterFactory(module, contextProvider, loginRepositoryProvider, locationRepositoryProvider, cacheRepositoryProvider, dataProvider);
  }
}
