/*
 * Wraps the injected NotificationPresenter: the constructor fills the presenter field through the
 * NotificationComponent, so init and onTerminate can be called straight after construction. init
 * starts the presenter before attaching the view.
 */
package ie.priralio.dispatchit.presentation.notification;

import ie.priralio.dispatchit.presentation.NotificationComponent;

import javax.inject.Inject;

/**
 * Manager class for getting OneSignal Ids and storing the OneSignal user id.
 */

public class EurekaOneSignalManager {

    @Inject
    NotificationPresenter notificationPresenter;

    public EurekaOneSignalManager(NotificationComponent notificationComponent) {
        notificationComponent.inject(this);
    }

    public void init(NotificationPresenter.View view) {
        this.notificationPresenter.init();
        this.notificationPresenter.setView(view);
    }

    public void onTerminate() {
        this.notificationPresenter.onTerminate();
    }
}
