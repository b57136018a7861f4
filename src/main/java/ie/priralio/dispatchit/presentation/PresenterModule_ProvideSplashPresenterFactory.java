/*
 * Creates a SplashPresenter per get() call: the UserRepository provider is read first, the
 * CacheRepository provider second, and both results go to PresenterModule.provideSplashPresenter.
 * A null from the module becomes a NullPointerException with the fixed message; nothing is stored
 * between calls.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.UserRepository;
import ie.priralio.dispatchit.presentation.splash.SplashPresenter;

import javax.inject.Provider;

/**
 * Builds a SplashPresenter. The UserRepository provider must supply the "requery" binding.
 */
public final class PresenterModule_ProvideSplashPresenterFactory
    implements Factory<SplashPresenter> {
  private final PresenterModule module;

  /**
   * Its type carries no qualifier, so a provider of any UserRepository binding would compile here.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Read again on every get(); whether the presenter shares a cache repository with others depends
   * on this provider's scoping.
   */
  private final Provider<CacheRepository> cacheRepositoryProvider;

  public PresenterModule_ProvideSplashPresenterFactory(
      PresenterModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(userRepositoryProvider.get(), cacheRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its three arguments unchanged; a null provider is caught only by the constructor's
   * asserts, when enabled.
   */
  public static Factory<SplashPresenter> create(
      PresenterModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new PresenterModule_ProvideSplashPresenterFactory(
        module,
        userRepositoryProvider,
        cacheRepositoryProvider);
  }
}
