package ie.priralio.dispatchit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import ie.priralio.dispatchit.AppDriver;
import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderDetailsFragment;

/**
 * The jobs that start the program: launch, log in, log out, push notifications. The application
 * starts once AppDriver has pointed the app at the stub server, so its push handlers reach it too.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartJobsTest {

    private AppDriver app;

    @Before
    public void startServer() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stopServer() {
        app.stop();
    }

    /** J1: the splash leads to Login (inside logIn), and for a remembered, logged-in user to Home. */
    @Test
    public void splashLeadsToLoginThenHomeForARememberedUser() {
        app.logIn("driver1", "secret1", true);

        app.launch();
        app.next(HomeActivity.class);
    }

    /** J2: empty field, server refusal, online login, then offline against the stored user. */
    @Test
    public void logInOnlineAndOffline() {
        LoginActivity login = loginScreen();
        AppDriver.type(login, R.id.activity_login_tet_username, "driver1");
        AppDriver.click(login, R.id.activity_login_bt_submit);
        assertEquals("This field cannot be empty",
                ((EditText) login.findViewById(R.id.activity_login_tet_password)).getError().toString());
        assertNull("no login call (its progress dialog)", ShadowDialog.getLatestDialog());

        submit(loginScreen(), "driver1", "wrong");
        toast("Invalid username or password");

        app.logIn("driver1", "secret1", false);
        app.server.stop();
        submit(loginScreen(), "driver1", "wrong");
        toast("Invalid email or password");
        submit(loginScreen(), "driver1", "secret1");
        app.next(HomeActivity.class);
    }

    /** J2: a user who refuses location and leaves Login without logging in closes it cleanly. */
    @Test
    public void loginLeftWithoutLocationClosesCleanly() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(LoginActivity.class).setup().pause().stop().destroy();
    }

    /** J3: the drawer's third item logs out to Login, which a remembered user finds filled in. */
    @Test
    public void drawerLogsOutToAFilledInLogin() {
        HomeActivity home = app.logIn("driver1", "secret1", true);
        ListView menu = home.findViewById(R.id.activity_home_lv_menu);
        menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);

        LoginActivity login = app.next(LoginActivity.class);
        assertEquals("driver1", text(login, R.id.activity_login_tet_username));
        assertEquals("secret1", text(login, R.id.activity_login_tet_password));
        assertTrue(((CheckBox) login.findViewById(R.id.activity_login_cb_remember_me)).isChecked());
    }

    /** J20: opening a notification with a work order id shows Home on that order's details. */
    @Test
    public void openedNotificationShowsTheWorkOrder() throws Exception {
        app.logIn("driver1", "secret1", true);
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = notification(105);
        ((OneSignal.NotificationOpenedHandler) handler("mNotificationOpenedHandler")).notificationOpened(result);

        HomeActivity home = app.next(HomeActivity.class);
        AppDriver.waitFor("the order's details", () -> AppDriver.shownFragment(home) instanceof WorkOrderDetailsFragment
                && "Castle Hardware - Bray".equals(text(home, R.id.activity_home_tv_title)));
    }

    /** J21: a received notification re-fetches its work order (110: on no page Home loads) into the local store; one without data is ignored. */
    @Test
    public void receivedNotificationRefetchesTheWorkOrder() throws Exception {
        app.logIn("driver1", "secret1", true);
        AppDriver.waitFor("the order stored", () -> localStatus(110) == 1);
        app.server.state().storeWorkOrderEvent(app.server.state().authenticate("driver1", "secret1"),
                Map.of("workorder_id", "110", "workorder_eventtype_id", "3"), Map.of());

        OneSignal.NotificationReceivedHandler received = (OneSignal.NotificationReceivedHandler) handler("mNotificationReceivedHandler");
        OSNotification noData = new OSNotification();
        noData.payload = new OSNotificationPayload();
        received.notificationReceived(noData);
        received.notificationReceived(notification(110));
        AppDriver.waitFor("the order re-fetched", () -> localStatus(110) == 3);
    }

    /** J22: a cached push device id is sent to the server at login. */
    @Test
    public void loginRegistersTheCachedDeviceId() {
        RuntimeEnvironment.getApplication().getSharedPreferences("eurela_pref", Context.MODE_PRIVATE).edit()
                .putString("key_one_signal_id", "device-7").commit();
        app.logIn("driver1", "secret1", false);

        AppDriver.waitFor("the device id", () -> !app.server.state().deviceIds().isEmpty());
        assertEquals("device-7", app.server.state().deviceIds().get(0).get("device_id").getAsString());
        assertEquals(1, app.server.state().deviceIds().get(0).get("user_id").getAsLong());
    }

    private LoginActivity loginScreen() {
        app.launch();
        return app.next(LoginActivity.class);
    }

    private static void submit(LoginActivity login, String username, String password) {
        AppDriver.type(login, R.id.activity_login_tet_username, username);
        AppDriver.type(login, R.id.activity_login_tet_password, password);
        AppDriver.click(login, R.id.activity_login_bt_submit);
    }

    private static void toast(String text) {
        AppDriver.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static OSNotification notification(long workOrderId) throws Exception {
        OSNotification notification = new OSNotification();
        notification.payload = new OSNotificationPayload();
        notification.payload.additionalData = new JSONObject().put("work_order_id", workOrderId);
        return notification;
    }

    /** A handler the app gave OneSignal at start. */
    private static Object handler(String name) throws Exception {
        Field field = OneSignal.Builder.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(OneSignal.getCurrentOrNewInitBuilder());
    }

    private static long localStatus(long workOrderId) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("default").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT remoteStatusId FROM WorkOrderDb WHERE id = " + workOrderId, null)) {
            return c.moveToFirst() ? c.getLong(0) : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
