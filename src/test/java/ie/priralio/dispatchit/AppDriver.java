package ie.priralio.dispatchit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.microsoft.appcenter.AppCenter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ie.priralio.dispatchit.data.api.ApiFactory;
import ie.priralio.dispatchit.ui.activity.HomeActivity;
import ie.priralio.dispatchit.ui.activity.LoginActivity;
import ie.priralio.dispatchit.ui.activity.SplashScreenActivity;
import stubserver.StubServer;

/**
 * Runs the app as a user does: the manifest's launcher activity, through EurekaApplication's real
 * graph, against the stub server started on this machine with the default seed.
 */
public final class AppDriver {

    public final StubServer server;

    public AppDriver() throws IOException {
        server = StubServer.start(0, "stubs/server/seed.json");
        ApiFactory.API_BASE_URL = server.baseUrl();
        // Keeps the analytics uploads that BaseActivity starts on this machine.
        AppCenter.setLogUrl("http://localhost:9");
        // The user allows what the app asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        // A new process starts with FileProvider's path cache empty; Robolectric keeps statics between tests.
        try {
            Field paths = FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
            // Nor has it registered the splash screen's network callback yet.
            Field callback = SplashScreenActivity.class.getDeclaredField("networkCallback");
            callback.setAccessible(true);
            callback.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public void stop() {
        server.stop();
    }

    /** Starts the launcher activity, as tapping the app's icon does. */
    public Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", launcher);
        return start(launcher);
    }

    /** Waits until the app starts an activity of the given class, then shows it. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T next(Class<T> screen) {
        Intent[] started = new Intent[1];
        waitFor("a start of " + screen.getSimpleName(), () -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null;
        });
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return (T) start(started[0]);
    }

    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** From the launcher to Home, logging in with the given user as a person types it. */
    public HomeActivity logIn(String username, String password, boolean rememberMe) {
        launch();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.activity_login_tet_username, username);
        type(login, R.id.activity_login_tet_password, password);
        android.widget.CheckBox remember = login.findViewById(R.id.activity_login_cb_remember_me);
        remember.setChecked(rememberMe);
        click(login, R.id.activity_login_bt_submit);
        return next(HomeActivity.class);
    }

    public static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view to click", view);
        view.performClick();
        idle();
    }

    /** The fragment that fills Home's container. */
    public static Fragment shownFragment(AppCompatActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.activity_home_fl_container);
    }

    /** Lets the main thread run what is due and time go on, as on a device. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Waits, running the main thread, until the condition holds; fails after 15 seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
