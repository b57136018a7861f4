/*
 * Root singleton-scoped component built from EurekaModule, and through it AndroidModule. Its
 * builder methods hand out child components for activities, services and notifications, and those
 * children can reach its bindings.
 */
package ie.priralio.dispatchit.di.app;

import dagger.Component;

import ie.priralio.dispatchit.di.activity.ActivityComponent;
import ie.priralio.dispatchit.presentation.NotificationComponent;

import javax.inject.Singleton;

@Singleton
@Component(modules =
        {EurekaModule.class})
public interface EurekaComponent {
    ActivityComponent.Builder activityBuilder();

    ServiceComponent.Builder serviceBuilder();

    NotificationComponent.Builder notificationBuilder();
}
