/*
 * Builds the store-backed WorkOrdersRepository from four dependencies: the entity store, an event
 * type repository, the cache repository and the work order event repository. Each get() resolves
 * all four providers, passes them to RepositoryModule.provideRealmWorkOrdersRepository in that
 * order, and rejects a null result.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

/**
 * Factory for the "requery" WorkOrdersRepository. The EventTypeRepository provider must supply
 * the "requery" binding.
 */
public final class RepositoryModule_ProvideRealmWorkOrdersRepositoryFactory
    implements Factory<WorkOrdersRepository> {
  private final RepositoryModule module;

  private final Provider<ReactiveEntityStore<Persistable>> dataProvider;

  private final Provider<EventTypeRepository> eventTypeRepositoryProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<WorkOrderEventRepository> workOrderEventRepositoryProvider;

  public RepositoryModule_ProvideRealmWorkOrdersRepositoryFactory(
      RepositoryModule module,
      Provider<ReactiveEntityStore<Persistable>> dataProvider,
      Provider<EventTypeRepository> eventTypeRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<WorkOrderEventRepository> workOrderEventRepositoryProvider) {
    // Each assert guards one argument only when assertions are enabled; the assignments happen
    // regardless, so a null provider is kept and fails on the first get().
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert eventTypeRepositoryProvider != null;
    this.eventTypeRepositoryProvider = eventTypeRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert workOrderEventRepositoryProvider != null;
    this.workOrderEventRepositoryProvider = workOrderEventRepositoryProvider;
  }

  @Override
  public WorkOrdersRepository get() {
    // Java evaluates arguments left to right, so the store is resolved before the event type
    // repository, the cache and the work order event repository; a provider that throws stops the
    // later ones from being called.
    return Preconditions.checkNotNull(
        module.provideRealmWorkOrdersRepository(
            dataProvider.get(),
            eventTypeRepositoryProvider.get(),
            cacheRepositoryProvider.get(),
            workOrderEventRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameter order matches the constructor one to one; the four provider types all differ, so
   * passing two of them in swapped places does not compile.
   */
  public static Factory<WorkOrdersRepository> create(
      RepositoryModule module,
      Provider<ReactiveEntityStore<Persistable>> dataProvider,
      Provider<EventTypeRepository> eventTypeRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<WorkOrderEventRepository> workOrderEventRepositoryProvider) {
    return new RepositoryModule_ProvideRealmWorkOrdersRepositoryFactory(
        module,
        dataProvider,
        eventTypeRepositoryProvider,
        cacheRepositoryProvider,
        workOrderEventRepositoryProvider);
  }
}
