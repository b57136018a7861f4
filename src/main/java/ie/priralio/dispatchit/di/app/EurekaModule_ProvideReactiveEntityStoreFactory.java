/*
 * Builds the reactive entity store on demand. It resolves the application provider, passes the
 * result to EurekaModule.provideReactiveEntityStore and rejects a null store.
 */
package ie.priralio.dispatchit.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.EurekaApplication;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

/**
 * Nothing is cached here. Each get() runs the module method again, which opens a new data source.
 */
public final class EurekaModule_ProvideReactiveEntityStoreFactory implements Factory<ReactiveEntityStore<Persistable>> {
  private final EurekaModule module;

  /**
   * Resolved on every get(), not at construction, so the application need not exist until the
   * store is first requested.
   */
  private final Provider<EurekaApplication> eurekaApplicationProvider;

  public EurekaModule_ProvideReactiveEntityStoreFactory(EurekaModule module, Provider<EurekaApplication> eurekaApplicationProvider) {
    assert module != null;
    this.module = module;
    // Like the module check above, this runs only when assertions are enabled.
    assert eurekaApplicationProvider != null;
    this.eurekaApplicationProvider = eurekaApplicationProvider;
  }

  @Override
  public ReactiveEntityStore<Persistable> get() {
    return Preconditions.checkNotNull(module.provideReactiveEntityStore(eurekaApplicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor. It returns the factory typed as its
   * interface.
   */
  public static Factory<ReactiveEntityStore<Persistable>> create(EurekaModule module, Provider<EurekaApplication> eurekaApplicationProvider) {
    return new EurekaModule_ProvideReactiveEntityStoreFactory(module, eurekaApplicationProvider);
  }
}
