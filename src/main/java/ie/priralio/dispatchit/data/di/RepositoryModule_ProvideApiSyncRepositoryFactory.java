/*
 * Supplies the "api" SyncRepository. Each get() reads all four providers, the two event APIs and
 * the two local event repositories, in the module method's parameter order and passes them to
 * RepositoryModule.provideApiSyncRepository. Nothing is cached, so each call builds a new
 * repository along with whatever the providers create, and a null result becomes a
 * NullPointerException.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.workorders.ItemEventApi;
import ie.priralio.dispatchit.data.api.workorders.WorkOrderEventApi;
import ie.priralio.dispatchit.data.repository.event.ItemEventRepository;
import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideApiSyncRepositoryFactory
    implements Factory<SyncRepository> {
  private final RepositoryModule module;

  private final Provider<WorkOrderEventApi> workOrderEventApiProvider;

  private final Provider<ItemEventApi> itemEventApiProvider;

  /**
   * Its value is the unqualified WorkOrderEventRepository that the module method expects as its
   * third argument.
   */
  private final Provider<WorkOrderEventRepository> workOrderEventRepositoryProvider;

  /**
   * Feeds the fourth argument, which the module declares as the "requery" ItemEventRepository.
   */
  private final Provider<ItemEventRepository> requeryRepostitoryProvider;

  public RepositoryModule_ProvideApiSyncRepositoryFactory(
      RepositoryModule module,
      Provider<WorkOrderEventApi> workOrderEventApiProvider,
      Provider<ItemEventApi> itemEventApiProvider,
      Provider<WorkOrderEventRepository> workOrderEventRepositoryProvider,
      Provider<ItemEventRepository> requeryRepostitoryProvider) {
    // These checks hold only when Java assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert workOrderEventApiProvider != null;
    this.workOrderEventApiProvider = workOrderEventApiProvider;
    assert itemEventApiProvider != null;
    this.itemEventApiProvider = itemEventApiProvider;
    assert workOrderEventRepositoryProvider != null;
    this.workOrderEventRepositoryProvider = workOrderEventRepositoryProvider;
    assert requeryRepostitoryProvider != null;
    this.requeryRepostitoryProvider = requeryRepostitoryProvider;
  }

  @Override
  public SyncRepository get() {
    // The four provider calls run left to right before provideApiSyncRepository is entered, so an
    // exception from any provider stops construction before the module method runs.
    return Preconditions.checkNotNull(
        module.provideApiSyncRepository(
            workOrderEventApiProvider.get(),
            itemEventApiProvider.get(),
            workOrderEventRepositoryProvider.get(),
            requeryRepostitoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncRepository> create(
      RepositoryModule module,
      Provider<WorkOrderEventApi> workOrderEventApiProvider,
      Provider<ItemEventApi> itemEventApiProvider,
      Provider<WorkOrderEventRepository> workOrderEventRepositoryProvider,
      Provider<ItemEventRepository> requeryRepostitoryProvider) {
    // Only forwards to the constructor; the provider order must match its parameter order, since
    // nothing but the types is checked.
    return new RepositoryModule_ProvideApiSyncRepositoryFactory(
        module,
        workOrderEventApiProvider,
        itemEventApiProvider,
        workOrderEventRepositoryProvider,
        requeryRepostitoryProvider);
  }
}
