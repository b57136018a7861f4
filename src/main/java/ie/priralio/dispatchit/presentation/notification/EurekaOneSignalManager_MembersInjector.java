/*
 * Fills the notificationPresenter field of an EurekaOneSignalManager from a Provider, and can
 * reach that field directly because both classes share a package. injectMembers rejects a null
 * instance with a NullPointerException and asks the provider for a presenter on each call. The
 * static injectNotificationPresenter does the same assignment without the null check.
 */
package ie.priralio.dispatchit.presentation.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EurekaOneSignalManager_MembersInjector
    implements MembersInjector<EurekaOneSignalManager> {
  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public EurekaOneSignalManager_MembersInjector(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert notificationPresenterProvider != null;
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  public static MembersInjector<EurekaOneSignalManager> create(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new EurekaOneSignalManager_MembersInjector(notificationPresenterProvider);
  }

  @Override
  public void injectMembers(EurekaOneSignalManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationPresenter = notificationPresenterProvider.get();
  }

  public static void injectNotificationPresenter(
      EurekaOneSignalManager instance,
      Provider<NotificationPresenter> notificationPresenterProvider) {
    instance.notificationPresenter = notificationPresenterProvider.get();
  }
}
