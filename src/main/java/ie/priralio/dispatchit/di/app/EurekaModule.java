/*
 * Holds the application object and builds the reactive requery store the graph hands out. It also
 * includes the Android bindings and declares the three child components, so their builders can be
 * reached from the root component.
 */
package ie.priralio.dispatchit.di.app;

import dagger.Provides;

import ie.priralio.dispatchit.EurekaApplication;
import ie.priralio.dispatchit.data.requery.EurekaDatabaseSource;
import ie.priralio.dispatchit.data.requery.Models;
import ie.priralio.dispatchit.data.requery.RequeryConstants;
import ie.priralio.dispatchit.di.activity.ActivityComponent;
import ie.priralio.dispatchit.presentation.NotificationComponent;

import io.requery.Persistable;
import io.requery.cache.EmptyEntityCache;
import io.requery.reactivex.ReactiveEntityStore;
import io.requery.reactivex.ReactiveSupport;
import io.requery.sql.Configuration;
import io.requery.sql.ConfigurationBuilder;
import io.requery.sql.EntityDataStore;

import javax.inject.Singleton;

@dagger.Module(
        includes = AndroidModule.class
        , subcomponents =
            {ActivityComponent.class
                    , ServiceComponent.class
                    , NotificationComponent.class
            }
)
public class EurekaModule {

    EurekaApplication eurekaApplication;

    public EurekaModule(EurekaApplication EurekaApplication) {
        this.eurekaApplication = EurekaApplication;
    }

    @Singleton
    @Provides
    public EurekaApplication provideApp() {
        return eurekaApplication;
    }

    @Singleton
    @Provides
    public
    ReactiveEntityStore<Persistable> provideReactiveEntityStore(EurekaApplication app) {
        // Source and configuration both take Models.DEFAULT, so the store handles only entity
        // types in that model.
        EurekaDatabaseSource source = new EurekaDatabaseSource(app, Models.DEFAULT, RequeryConstants.DATABASE_VERSION);

        ConfigurationBuilder configBuilder = new ConfigurationBuilder(source, Models.DEFAULT)
                .setEntityCache(new EmptyEntityCache());

        Configuration configuration = configBuilder.build();

        // The empty braces make an anonymous subclass that overrides nothing. Wrapping it makes
        // queries return reactive types instead of blocking results.
        return ReactiveSupport.toReactiveStore(new EntityDataStore<Persistable>(
                configuration) {
        });
    }

}
