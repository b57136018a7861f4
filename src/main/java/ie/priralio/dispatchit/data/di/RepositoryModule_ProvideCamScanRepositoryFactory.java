/*
 * Supplies the CamScanRepository. Each get() takes a ScanApi and SharedPreferences from the two
 * providers, in that order, and passes them to RepositoryModule.provideCamScanRepository. Each
 * call yields a new repository, and a null result ends in a NullPointerException.
 */
package ie.priralio.dispatchit.data.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.scan.ScanApi;
import ie.priralio.dispatchit.data.repository.scan.CamScanRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCamScanRepositoryFactory
    implements Factory<CamScanRepository> {
  private final RepositoryModule module;

  private final Provider<ScanApi> scanApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideCamScanRepositoryFactory(
      RepositoryModule module,
      Provider<ScanApi> scanApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert scanApiProvider != null;
    this.scanApiProvider = scanApiProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CamScanRepository get() {
    return Preconditions.checkNotNull(
        module.provideCamScanRepository(scanApiProvider.get(), sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; the two providers must be given in the constructor's order.
   */
  public static Factory<CamScanRepository> create(
      RepositoryModule module,
      Provider<ScanApi> scanApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideCamScanRepositoryFactory(
        module, scanApiProvider, sharedPreferencesProvider);
  }
}
