/*
 * Combines two WorkOrdersRepository instances into a MergedWorkOrdersRepository by passing both,
 * resolved afresh on each get(), to RepositoryModule.provideSyncWorkOrdersRepository.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.workorders.MergedWorkOrdersRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;

import javax.inject.Provider;

/**
 * Factory for the MergedWorkOrdersRepository. The first provider must supply the "requery" binding
 * and the second the "api" one.
 */
public final class RepositoryModule_ProvideSyncWorkOrdersRepositoryFactory
    implements Factory<MergedWorkOrdersRepository> {
  private final RepositoryModule module;

  private final Provider<WorkOrdersRepository> requerymWorkOrdersRepositoryProvider;

  private final Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider;

  public RepositoryModule_ProvideSyncWorkOrdersRepositoryFactory(
      RepositoryModule module,
      Provider<WorkOrdersRepository> requerymWorkOrdersRepositoryProvider,
      Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider) {
    // Checked only when assertions are enabled; the fields are assigned either way.
    assert module != null;
    this.module = module;
    assert requerymWorkOrdersRepositoryProvider != null;
    this.requerymWorkOrdersRepositoryProvider = requerymWorkOrdersRepositoryProvider;
    assert apiWorkOrdersRepositoryProvider != null;
    this.apiWorkOrdersRepositoryProvider = apiWorkOrdersRepositoryProvider;
  }

  @Override
  public MergedWorkOrdersRepository get() {
    // Both arguments have the same type, so the compiler cannot catch them swapped; the order
    // here, requerym first and api second, is the order the module receives them in.
    return Preconditions.checkNotNull(
        module.provideSyncWorkOrdersRepository(
            requerymWorkOrdersRepositoryProvider.get(),
            apiWorkOrdersRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same positional order as the constructor; nothing in the types keeps the two
   * WorkOrdersRepository providers apart, so swapping them still compiles.
   */
  public static Factory<MergedWorkOrdersRepository> create(
      RepositoryModule module,
      Provider<WorkOrdersRepository> requerymWorkOrdersRepositoryProvider,
      Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider) {
    return new RepositoryModule_ProvideSyncWorkOrdersRepositoryFactory(
        module,
        requerymWorkOrdersRepositoryProvider,
        apiWorkOrdersRepositoryProvider);
  }
}
