/*
 * Supplies the "api" UserRepository. Each get() takes a CacheRepository and a UserApi from its
 * providers and passes them, cache first, to RepositoryModule.provideApiUserRepository. Every call
 * yields a new repository, and a null one would be rejected with a NullPointerException.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.user.UserApi;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.UserRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideApiUserRepositoryFactory
    implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<UserApi> userApiProvider;

  public RepositoryModule_ProvideApiUserRepositoryFactory(
      RepositoryModule module,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<UserApi> userApiProvider) {
    // These asserts fire only with Java assertions enabled; otherwise a null provider shows up
    // later, inside get().
    assert module != null;
    this.module = module;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(
        module.provideApiUserRepository(cacheRepositoryProvider.get(), userApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(
      RepositoryModule module,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<UserApi> userApiProvider) {
    return new RepositoryModule_ProvideApiUserRepositoryFactory(
        module, cacheRepositoryProvider, userApiProvider);
  }
}
