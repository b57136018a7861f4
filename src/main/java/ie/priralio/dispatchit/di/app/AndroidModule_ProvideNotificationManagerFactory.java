/*
 * Chains two providers: get() first reads a Context from contextProvider, then lets AndroidModule
 * turn it into a NotificationManager. Neither the Context nor the manager is kept here, so whether
 * the same instance comes back depends on the Context provider passed to create.
 */
package ie.priralio.dispatchit.di.app;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Looks up the NotificationManager system service from the "application_context" Context.
 */
public final class AndroidModule_ProvideNotificationManagerFactory
    implements Factory<NotificationManager> {
  private final AndroidModule module;

  /**
   * Read again on each get() and passed straight to the module; its own scoping decides whether
   * the same Context is returned every time.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideNotificationManagerFactory(
      AndroidModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // Checked only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // Throws a NullPointerException with this message if the system service lookup returns null.
    return Preconditions.checkNotNull(
        module.provideNotificationManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(
      AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideNotificationManagerFactory(module, contextProvider);
  }
}
