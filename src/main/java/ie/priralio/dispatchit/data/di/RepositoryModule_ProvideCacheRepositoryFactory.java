/*
 * Supplies the unqualified CacheRepository. Each get() reads SharedPreferences from its provider
 * and passes it to RepositoryModule.provideCacheRepository, so every consumer that asks for the
 * cache gets a new repository over whatever preferences the provider returns.
 */
package ie.priralio.dispatchit.data.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.user.CacheRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCacheRepositoryFactory
    implements Factory<CacheRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideCacheRepositoryFactory(
      RepositoryModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CacheRepository get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideCacheRepository(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheRepository> create(
      RepositoryModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideCacheRepositoryFactory(module, sharedPreferencesProvider);
  }
}
