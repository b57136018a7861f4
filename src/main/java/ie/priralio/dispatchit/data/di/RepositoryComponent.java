/*
 * Declares a subcomponent, built from RepositoryModule, that injects members into an
 * EurekaReceivedNotificationHandler. Its Builder accepts the module instance before build() is
 * called.
 */
package ie.priralio.dispatchit.data.di;

import dagger.Subcomponent;

import ie.priralio.dispatchit.data.notificaton.EurekaReceivedNotificationHandler;

/**
 * Component for the repository layer components
 */
@Subcomponent(modules = RepositoryModule.class)
public interface RepositoryComponent {

    void inject(EurekaReceivedNotificationHandler eurekaReceivedNotificationHandler);

    @Subcomponent.Builder
    interface Builder {
        RepositoryComponent build();

        Builder repositoryModule(RepositoryModule repositoryModule);
    }
}
