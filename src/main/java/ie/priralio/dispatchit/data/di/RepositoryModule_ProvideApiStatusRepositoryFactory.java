/*
 * Supplies the "api" StatusRepository. Each get() takes a StatusApi and a StatusRepository from
 * the two providers and passes them to RepositoryModule.provideApiStatusRepository. Every call
 * therefore builds a new wrapper around whatever repository the second provider returns.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.workorders.StatusApi;
import ie.priralio.dispatchit.data.repository.workorders.StatusRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideApiStatusRepositoryFactory
    implements Factory<StatusRepository> {
  private final RepositoryModule module;

  private final Provider<StatusApi> statusApiProvider;

  /**
   * Its value becomes the requeryStatusRepository argument of provideApiStatusRepository, the
   * repository the result wraps. Which binding it delivers is set by whoever passes this provider
   * in.
   */
  private final Provider<StatusRepository> apiStatusRepositoryProvider;

  public RepositoryModule_ProvideApiStatusRepositoryFactory(
      RepositoryModule module,
      Provider<StatusApi> statusApiProvider,
      Provider<StatusRepository> apiStatusRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert statusApiProvider != null;
    this.statusApiProvider = statusApiProvider;
    assert apiStatusRepositoryProvider != null;
    this.apiStatusRepositoryProvider = apiStatusRepositoryProvider;
  }

  @Override
  public StatusRepository get() {
    return Preconditions.checkNotNull(
        module.provideApiStatusRepository(
            statusApiProvider.get(), apiStatusRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusRepository> create(
      RepositoryModule module,
      Provider<StatusApi> statusApiProvider,
      Provider<StatusRepository> apiStatusRepositoryProvider) {
    return new RepositoryModule_ProvideApiStatusRepositoryFactory(
        module, statusApiProvider, apiStatusRepositoryProvider);
  }
}
