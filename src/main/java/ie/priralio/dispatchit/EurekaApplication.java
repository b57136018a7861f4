package ie.priralio.dispatchit;

import android.app.Application;
import android.content.Intent;

import ie.priralio.dispatchit.di.activity.ActivityComponent;
import ie.priralio.dispatchit.di.activity.ActivityModule;
import ie.priralio.dispatchit.di.app.AndroidModule;
import ie.priralio.dispatchit.di.app.DaggerEurekaComponent;
import ie.priralio.dispatchit.di.app.EurekaComponent;
import ie.priralio.dispatchit.di.app.EurekaModule;
import ie.priralio.dispatchit.presentation.notification.EurekaOneSignalManager;
import ie.priralio.dispatchit.presentation.notification.NotificationPresenter;
import ie.priralio.dispatchit.ui.activity.BaseActivity;
import ie.priralio.dispatchit.ui.activity.HomeActivity;

/**
 * Application class. Owns the app-wide Dagger graph and starts the push notification handling.
 * It is also the view that opens a work order when a notification is tapped.
 */
public class EurekaApplication extends Application implements NotificationPresenter.View {

    private EurekaComponent eurekaComponent;

    private EurekaOneSignalManager eurekaOneSignalManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // Both modules take constructor arguments, so both must be set before build().
        eurekaComponent = DaggerEurekaComponent.builder()
                .androidModule(new AndroidModule(this))
                .eurekaModule(new EurekaModule(this))
                .build();

        eurekaOneSignalManager = new EurekaOneSignalManager(eurekaComponent.notificationBuilder().build());
        eurekaOneSignalManager.init(this);
    }

    @Override
    public void onTerminate() {
        eurekaOneSignalManager.onTerminate();
        super.onTerminate();
    }

    /**
     * Builds a new activity component bound to the given activity on every call.
     */
    public ActivityComponent getActivityComponent(BaseActivity activity) {
        return eurekaComponent.activityBuilder()
                .activityModule(new ActivityModule(activity))
                .build();
    }

    /**
     * The app-wide component, for classes that are not activities (e.g. the sync service through
     * serviceBuilder()).
     */
    public EurekaComponent getEurekaComponent() {
        return eurekaComponent;
    }

    /**
     * Called when a notification is tapped. Opens Home on the given work order; the new task flag
     * is needed because this starts from the application context.
     */
    @Override
    public void openWorkOrder(long workOrderId) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra(HomeActivity.KEY_WORK_ORDER_ID, workOrderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
