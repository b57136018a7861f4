/*
 * Supplies a MergedStatusRepository from two StatusRepository instances, fetched from their
 * providers in field order on every get() and passed to the module's provide method; a null result
 * becomes a NullPointerException.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.workorders.MergedStatusRepository;
import ie.priralio.dispatchit.data.repository.workorders.StatusRepository;

import javax.inject.Provider;

/**
 * Factory for the MergedStatusRepository. The first provider must supply the "api" binding and
 * the second the "requery" one.
 */
public final class RepositoryModule_ProvideMergedStatusRepositoryFactory
    implements Factory<MergedStatusRepository> {
  private final RepositoryModule module;

  /**
   * Both fields have type Provider<StatusRepository>, so only argument position decides which
   * repository the module receives first.
   */
  private final Provider<StatusRepository> apiStatusRepositoryProvider;

  private final Provider<StatusRepository> requeryStatusRepositoryProvider;

  public RepositoryModule_ProvideMergedStatusRepositoryFactory(
      RepositoryModule module,
      Provider<StatusRepository> apiStatusRepositoryProvider,
      Provider<StatusRepository> requeryStatusRepositoryProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiStatusRepositoryProvider != null;
    this.apiStatusRepositoryProvider = apiStatusRepositoryProvider;
    assert requeryStatusRepositoryProvider != null;
    this.requeryStatusRepositoryProvider = requeryStatusRepositoryProvider;
  }

  @Override
  public MergedStatusRepository get() {
    // Nothing is cached: two get() calls make two module calls and two fresh requests to each
    // provider.
    return Preconditions.checkNotNull(
        module.provideMergedStatusRepository(
            apiStatusRepositoryProvider.get(),
            requeryStatusRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the arguments without requesting any dependency yet.
   */
  public static Factory<MergedStatusRepository> create(
      RepositoryModule module,
      Provider<StatusRepository> apiStatusRepositoryProvider,
      Provider<StatusRepository> requeryStatusRepositoryProvider) {
    return new RepositoryModule_ProvideMergedStatusRepositoryFactory(
        module,
        apiStatusRepositoryProvider,
        requeryStatusRepositoryProvider);
  }
}
