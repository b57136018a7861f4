/*
 * Supplies EurekaFragmentManager to the Dagger graph. On each get() it asks the FragmentManager
 * provider for a manager, passes it to ActivityModule's provider method, and rejects a null
 * result.
 */
package ie.priralio.dispatchit.di.activity;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.ui.fragment.EurekaFragmentManager;

import javax.inject.Provider;

public final class ActivityModule_ProvideEurekaFragmentManagerFactory
        implements Factory<EurekaFragmentManager> {
  private final ActivityModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public ActivityModule_ProvideEurekaFragmentManagerFactory(
      ActivityModule module, Provider<FragmentManager> fragmentManagerProvider) {
    assert module != null;
    this.module = module;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public EurekaFragmentManager get() {
    // Throws NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(
        module.provideEurekaFragmentManager(fragmentManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EurekaFragmentManager> create(
      ActivityModule module, Provider<FragmentManager> fragmentManagerProvider) {
    return new ActivityModule_ProvideEurekaFragmentManagerFactory(module, fragmentManagerProvider);
  }
}
