/*
 * Supplies a LoginRepository to Dagger from four dependencies: a LoginApi, two UserRepository
 * instances and a CacheRepository. get() pulls each one from its provider in declaration order and
 * hands them to the module's provide method, which must not return null.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.auth.LoginApi;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.LoginRepository;
import ie.priralio.dispatchit.data.repository.user.UserRepository;

import javax.inject.Provider;

/**
 * Factory for the LoginRepository. The two UserRepository providers must supply the "requery"
 * binding first and the "api" binding second, as the module method's parameters do.
 */
public final class RepositoryModule_ProvideLoginRepositoryFactory
    implements Factory<LoginRepository> {
  private final RepositoryModule module;

  private final Provider<LoginApi> loginApiProvider;

  /**
   * Both UserRepository providers share one type, so only their position tells them apart;
   * swapping them at create() still compiles but passes the wrong repository.
   */
  private final Provider<UserRepository> realmRepositoryProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<UserRepository> apiUserRepositoryProvider;

  public RepositoryModule_ProvideLoginRepositoryFactory(
      RepositoryModule module,
      Provider<LoginApi> loginApiProvider,
      Provider<UserRepository> realmRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<UserRepository> apiUserRepositoryProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert loginApiProvider != null;
    this.loginApiProvider = loginApiProvider;
    assert realmRepositoryProvider != null;
    this.realmRepositoryProvider = realmRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert apiUserRepositoryProvider != null;
    this.apiUserRepositoryProvider = apiUserRepositoryProvider;
  }

  @Override
  public LoginRepository get() {
    // Each provider's get() runs on every call, in the order loginApi, realm, cache, apiUser,
    // which matches the module method's parameter order.
    return Preconditions.checkNotNull(
        module.provideLoginRepository(
            loginApiProvider.get(),
            realmRepositoryProvider.get(),
            cacheRepositoryProvider.get(),
            apiUserRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The argument order here must match the constructor's; the two UserRepository arguments are
   * where a mix-up would go unnoticed by the compiler.
   */
  public static Factory<LoginRepository> create(
      RepositoryModule module,
      Provider<LoginApi> loginApiProvider,
      Provider<UserRepository> realmRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<UserRepository> apiUserRepositoryProvider) {
    return new RepositoryModule_ProvideLoginRepositoryFactory(
        module,
        loginApiProvider,
        realmRepositoryProvider,
        cacheRepositoryProvider,
        apiUserRepositoryProvider);
  }
}
