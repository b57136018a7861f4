/*
 * Binds the notification handler and presenter, drawing repositories from the included data and
 * presenter modules and the application context from the root graph. Neither binding is scoped, so
 * each request builds a new instance. A presenter request also builds a new handler to pass into
 * it.
 */
package ie.priralio.dispatchit.presentation;

import android.content.Context;

import dagger.Provides;

import ie.priralio.dispatchit.data.di.DataModule;
import ie.priralio.dispatchit.data.di.RepositoryComponent;
import ie.priralio.dispatchit.data.notificaton.EurekaReceivedNotificationHandler;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.UserRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.presentation.notification.NotificationPresenter;
import ie.priralio.dispatchit.presentation.notification.NotificationPresenterImpl;

import javax.inject.Named;

@dagger.Module(includes = {DataModule.class, PresenterModule.class}, subcomponents = RepositoryComponent.class)
public class NotificationModule {
    @Provides
    public EurekaReceivedNotificationHandler provideEurekaReceivedNotificationHandler(@Named("api") WorkOrdersRepository apiWorkOrdersRepository, CacheRepository cacheRepository) {
        return new EurekaReceivedNotificationHandler(apiWorkOrdersRepository, cacheRepository);

    }

    @Provides
    public NotificationPresenter provideNotificationPresenter(EurekaReceivedNotificationHandler eurekaReceivedNotificationHandler,
                                                              @Named("application_context") Context applicationContext,
                                                              CacheRepository repository,
                                                              @Named("api") UserRepository apiUserRepository) {
        // Arguments pass through in the constructor's order: handler, application context, cache
        // repository, then API user repository.
        return new NotificationPresenterImpl(eurekaReceivedNotificationHandler, applicationContext, repository, apiUserRepository);
    }

}
