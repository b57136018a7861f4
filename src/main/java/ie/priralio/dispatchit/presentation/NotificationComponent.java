/*
 * Child component that injects EurekaOneSignalManager from NotificationModule's bindings. It can
 * also open a further repository child component, which sees those bindings too.
 */
package ie.priralio.dispatchit.presentation;

import dagger.Subcomponent;

import ie.priralio.dispatchit.data.di.RepositoryComponent;
import ie.priralio.dispatchit.presentation.notification.EurekaOneSignalManager;

@Subcomponent(modules = NotificationModule.class)
public interface NotificationComponent {
    void inject(EurekaOneSignalManager eurekaOneSignalManager);

    @Subcomponent.Builder
    interface Builder {
        Builder notificationModule(NotificationModule module);

        NotificationComponent build();
    }

    RepositoryComponent.Builder repositoryBuilder();

}
