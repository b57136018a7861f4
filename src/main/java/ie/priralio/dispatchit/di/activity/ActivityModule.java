/*
 * Binds things that depend on the current activity for the activity-scoped graph: its Context, its
 * support FragmentManager, a EurekaFragmentManager wrapping that manager, and the LocationManager
 * system service. It also pulls in the presenter bindings and declares AdapterComponent as a
 * child.
 */
package ie.priralio.dispatchit.di.activity;

import android.content.Context;
import android.location.LocationManager;
import android.support.v4.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import ie.priralio.dispatchit.di.adapter.AdapterComponent;
import ie.priralio.dispatchit.presentation.PresenterModule;
import ie.priralio.dispatchit.ui.activity.BaseActivity;
import ie.priralio.dispatchit.ui.fragment.EurekaFragmentManager;

import javax.inject.Named;

@Module(
        includes = {
                PresenterModule.class
        },
        subcomponents = {
                AdapterComponent.class
        }
)
public class ActivityModule {

    // The activity passed in when the component is built; every provider below reads from it.
    private BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    // Consumers must ask for Context with the same @Named("activity_context") qualifier to get
    // this activity.
    @Provides @Named("activity_context")
    public Context provideContext() {

        return activity;
    }

    @Provides
    public FragmentManager provideFragmentManager() {

        return activity.getSupportFragmentManager();
    }

    @Provides
    public EurekaFragmentManager provideEurekaFragmentManager(FragmentManager fragmentManager) {

        // Unscoped, so each injection point gets a fresh wrapper around the same activity
        // FragmentManager.
        return new EurekaFragmentManager(fragmentManager);
    }

    @Provides
    public LocationManager provideLocationManager() {

        return (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }
}
