/*
 * Wraps ActivityModule's LocationManager binding in a Provider; get() delegates to the module and
 * throws a NullPointerException with the fixed message if the service comes back null.
 */
package ie.priralio.dispatchit.di.activity;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the LocationManager system service of the module's activity. Nothing is cached between
 * calls.
 */
public final class ActivityModule_ProvideLocationManagerFactory
    implements Factory<LocationManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideLocationManagerFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationManager get() {
    return Preconditions.checkNotNull(
        module.provideLocationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a separate factory bound to the given module; the component keeps the one it
   * creates.
   */
  public static Factory<LocationManager> create(ActivityModule module) {
    return new ActivityModule_ProvideLocationManagerFactory(module);
  }
}
