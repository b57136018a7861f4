/*
 * Supplies the "api" ItemEventRepository. Each get() fetches an ItemEventApi from its provider and
 * calls RepositoryModule.provideApiItemEventRepository. It returns a new repository every time and
 * throws NullPointerException if the module returns null.
 */
package ie.priralio.dispatchit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.api.workorders.ItemEventApi;
import ie.priralio.dispatchit.data.repository.event.ItemEventRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideApiItemEventRepositoryFactory
    implements Factory<ItemEventRepository> {
  private final RepositoryModule module;

  private final Provider<ItemEventApi> itemEventApiProvider;

  public RepositoryModule_ProvideApiItemEventRepositoryFactory(
      RepositoryModule module, Provider<ItemEventApi> itemEventApiProvider) {
    assert module != null;
    this.module = module;
    assert itemEventApiProvider != null;
    this.itemEventApiProvider = itemEventApiProvider;
  }

  @Override
  public ItemEventRepository get() {
    return Preconditions.checkNotNull(
        module.provideApiItemEventRepository(itemEventApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemEventRepository> create(
      RepositoryModule module, Provider<ItemEventApi> itemEventApiProvider) {
    // Only forwards to the constructor, so it checks nothing beyond the constructor's asserts.
    return new RepositoryModule_ProvideApiItemEventRepositoryFactory(module, itemEventApiProvider);
  }
}
