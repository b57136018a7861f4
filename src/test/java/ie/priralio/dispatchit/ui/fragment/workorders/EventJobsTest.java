/*
 * Robolectric tests that drive HomeActivity through AppDriver against its stub server, open work
 * orders by their visible titles and fill the event and item forms. Each test then checks the
 * outcome in the app's local SQLite database "default", through query, and in the stub server's
 * State, read through app.server.state(). The view helpers search the activity window and every
 * shown dialog fragment's window, and click the nearest ancestor that has a click listener. Each
 * step is followed by AppDriver.idle or AppDriver.waitFor, so posted main-thread and background
 * work settles before the next assertion. Uploads run by building EurekaSyncService from the last
 * service intent the app started.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.JsonObject;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.List;
import java.util.function.Predicate;

import ie.priralio.dispatchit.AppDriver;
import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.service.EurekaSyncService;
import ie.priralio.dispatchit.ui.activity.HomeActivity;
import ie.priralio.dispatchit.ui.activity.SignatureActivity;
import ie.priralio.dispatchit.ui.fragment.ScanBarcodeFragment;
import stubserver.State;

/** The jobs on an open work order's events and items, and their upload. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {

    /**
     * The driver for the current test; it owns the stub server reached as app.server and the
     * helpers for logging in, launching and waiting.
     */
    private AppDriver app;

    /**
     * A new driver is built before every test; an exception from its constructor fails that test
     * before the test body runs.
     */
    @Before
    public void startServer() throws Exception {
        app = new AppDriver();
    }

    /**
     * Runs after every test, including refusedUploadShowsTheWarningOnTheRow, which has already
     * called app.stop() itself.
     */
    @After
    public void stopServer() {
        app.stop();
    }

    /** J11 + J25: the form's checks show their messages; a valid event is saved, queued, sets the status, stamped with the device location. */
    @Test
    public void eventFormChecksThenSavesAndQueues() {
        // The saved event is stamped with this last known GPS fix, so the expected database row
        // ends in 53.35|-6.26. The fix has to be on the shadow LocationManager before login,
        // because the form reads the location when it is opened.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(53.35);
        here.setLongitude(-6.26);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        HomeActivity home = app.logIn("driver1", "secret1", false);
        openOrder(home, "Eastpoint Pharmacy - Dublin 3");
        EventActionFragment form = openOtherEvent(home, "temperature_check");

        // "warm" is not a number, so submitting must show the temperature message and leave the
        // form open.
        type(form, R.id.fragment_event_action_tet_generic, "warm");
        submitExpecting(home, "Enter the temperature as a number, e.g. 4 or -18.5");
        type(form, R.id.fragment_event_action_tet_generic, "-18.5");
        // new char[256] holds 256 NUL chars, and replacing them gives 256 'n's, one more than the
        // 255 the note allows.
        type(form, R.id.fragment_event_action_tet_note, new String(new char[256]).replace('\0', 'n'));
        submitExpecting(home, "Note maximum length is 255 characters");

        type(form, R.id.fragment_event_action_tet_note, "Trailer cold");
        submit(home);
        // The row is matched to its SyncDb entry by tableId and tableName. The trailing 0 is
        // synced = 0, meaning the event is queued but not yet uploaded. Type 6 is the id the test
        // expects temperature_check to be stored under for order 104.
        assertEquals("-18.5|Trailer cold|53.35|-6.26|0", query("SELECT e.genericValue, e.note, e.latitude, e.longitude, s.synced"
                + " FROM WorkOrderEventDb e JOIN SyncDb s ON s.tableId = e.id AND s.tableName = 'work_order_event_table'"
                + " WHERE e.workOrderId = 104 AND e.eventTypeId = 6"));
        // The status is stored as an id into StatusDb, so the join reads its code; saving an event
        // must move the order to in_progress.
        assertEquals("in_progress", query("SELECT s.code FROM WorkOrderDb w JOIN StatusDb s ON s.id = w.status WHERE w.id = 104"));
    }

    /** J11: completing asks for the required name, then shows the required event the server reports missing. */
    @Test
    public void completeShowsTheRequiredEventTheServerMisses() {
        HomeActivity home = app.logIn("driver1", "secret1", false);
        openOrder(home, "Eastpoint Pharmacy - Dublin 3");
        openOtherEvent(home, "arrived");
        // Only saves 'arrived' locally; no runSync happens in this test, and the server's later
        // check reports that event as missing.
        submit(home);

        EventActionFragment form = openComplete(home);
        submitExpecting(home, "Name cannot be empty");
        type(form, R.id.fragment_event_action_tet_signature_name, "Aoife Byrne");
        clickOn(find(home, v -> v.getId() == R.id.fragment_event_action_bt_add_signature));
        // Pressing the signature button starts SignatureActivity for a result. Answering that
        // intent with a path stands in for drawing, so only the name check is left.
        Intent signing = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(signing, Activity.RESULT_OK, new Intent().putExtra("key_signature_path", "/sdcard/sgn"));
        // Pressed directly rather than through submit(), because the form must stay open when the
        // server answers with the missing event.
        form.getView().findViewById(R.id.fragment_event_action_bt_submit).performClick();
        AppDriver.waitFor("the missing event", () -> String.valueOf(ShadowToast.getTextOfLatestToast())
                .contains("'arrived' for workorder id 104"));
        assertTrue(AppDriver.shownFragment(home) instanceof EventActionFragment);
    }

    /** J12 + J13 + J23: a drawn signature and the camera's photo (made grey) go with the event to the server. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signatureAndPhotoAreUploadedWithTheEvent() throws Exception {
        HomeActivity home = app.logIn("driver1", "secret1", false);
        openOrder(home, "Navan Garden Centre - Navan");
        EventActionFragment form = openComplete(home);
        type(form, R.id.fragment_event_action_tet_signature_name, "Sean Kelly");

        clickOn(find(home, v -> v.getId() == R.id.fragment_event_action_bt_add_signature));
        SignatureActivity pad = app.next(SignatureActivity.class);
        AppDriver.click(pad, R.id.activity_signature_bt_save);
        // Saving an empty pad must be refused with a toast and must not finish the activity.
        assertEquals("Please sign first", ShadowToast.getTextOfLatestToast());
        sign(pad.findViewById(R.id.activity_signature_sp_main));
        AppDriver.click(pad, R.id.activity_signature_bt_save);
        // Saving is asynchronous, so the test waits for finish() before reading the result code
        // and data.
        AppDriver.waitFor("the signature saved", pad::isFinishing);
        // Robolectric does not pass a finished activity's result back to its caller, so the pad's
        // result code and intent are handed to HomeActivity here.
        shadowOf(home).receiveResult(pad.getIntent(), shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        AppDriver.idle();
        assertTrue(isValid(form, R.id.fragment_event_action_iv_signature_valid));

        clickOn(find(home, v -> v.getId() == R.id.fragment_event_action_bt_add_pod));
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A 400x300 pure red JPEG is written where the camera intent's EXTRA_OUTPUT points, as a
        // real camera would. NATIVE graphics mode makes the bitmap hold real pixels, so the grey
        // check can work.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(photoFile(camera))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result data is null, as with a camera that has written to EXTRA_OUTPUT; the app has
        // to find the photo by its own path.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        AppDriver.waitFor("the photo compressed", () -> isValid(form, R.id.fragment_event_action_iv_pod_valid));
        File[] pod = photoFile(camera).getParentFile().listFiles();
        // Only one file may be left in the directory: the processed copy, with the "_C" suffix.
        assertEquals(1, pod.length);
        int pixel = BitmapFactory.decodeFile(pod[0].getPath()).getPixel(10, 10);
        // Pure red has red 255 and green 0, so red and green within 8 of each other show the photo
        // was turned grey.
        assertTrue(pod[0].getName().endsWith("_C") && Math.abs(Color.red(pixel) - Color.green(pixel)) < 8);

        submit(home);
        runSync();
        // Waits until no SyncDb row still has synced = 0, meaning every queued row has gone up.
        AppDriver.waitFor("the upload", () -> "0".equals(query("SELECT count(*) FROM SyncDb WHERE synced = 0")));
        // The completion event is picked as type 4. Order 106 and both image sizes show the
        // signature and the photo went with it.
        JsonObject uploaded = app.server.state().workOrderEvents().stream()
                .filter(e -> e.get("workorder_eventtype_id").getAsLong() == 4).findFirst().get();
        assertEquals(106, uploaded.get("workorder_id").getAsLong());
        assertEquals("Sean Kelly", uploaded.get("signature_name").getAsString());
        assertTrue(uploaded.getAsJsonObject("image1").get("size").getAsLong() > 0
                && uploaded.getAsJsonObject("image2").get("size").getAsLong() > 0);
    }

    /** J13: with CamScanner on for the company, the device's IMEI is checked with the server and the photo goes to the scanner. */
    @Test
    public void camScannerChecksTheDeviceThenScansThePhoto() throws Exception {
        // Set on the stub server before login, so the app reads CamScanner as enabled for the
        // company.
        setCompanyCamScanner(1);
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setImei("356938035643809");
        HomeActivity home = app.logIn("driver1", "secret1", false);
        openOrder(home, "Navan Garden Centre - Navan");
        EventActionFragment form = openComplete(home);

        clickOn(find(home, v -> v.getId() == R.id.fragment_event_action_bt_add_pod));
        Intent[] camera = new Intent[1];
        // The camera is started only after the asynchronous IMEI check, so the test polls. The
        // one-element array lets the lambda hand out the intent it found.
        AppDriver.waitFor("the camera", () -> (camera[0] = shadowOf(home).getNextStartedActivity()) != null);
        try (OutputStream out = new FileOutputStream(photoFile(camera[0]))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(home).receiveResult(camera[0], Activity.RESULT_OK, null);
        // After the photo comes back, the app starts the scanner for a result with the photo.
        Intent scanner = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("com.intsig.camscanner.ACTION_SCAN", scanner.getAction());
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent());
        AppDriver.waitFor("the scanned photo", () -> isValid(form, R.id.fragment_event_action_iv_pod_valid));
    }

    /** J13: when the check can't reach the server, the user is told and the plain camera takes the photo. */
    @Test
    public void camScannerCheckWithoutTheServerFallsBackToTheCamera() throws Exception {
        setCompanyCamScanner(1);
        HomeActivity home = app.logIn("driver1", "secret1", false);
        openOrder(home, "Navan Garden Centre - Navan");
        EventActionFragment form = openComplete(home);
        List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
        // Errors that RxJava cannot deliver to a subscriber go to this list instead of the default
        // handler, so the final assertion can require that none occurred.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Stopped before the button is pressed, so the device check fails and the app must
            // fall back to the plain camera.
            app.server.stop();
            clickOn(find(home, v -> v.getId() == R.id.fragment_event_action_bt_add_pod));
            Intent[] camera = new Intent[1];
            AppDriver.waitFor("the camera", () -> (camera[0] = shadowOf(home).getNextStartedActivity()) != null);
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera[0].getAction());
            assertEquals(home.getString(R.string.camscanner_unavailable), ShadowToast.getTextOfLatestToast());
            try (OutputStream out = new FileOutputStream(photoFile(camera[0]))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(home).receiveResult(camera[0], Activity.RESULT_OK, null);
            AppDriver.waitFor("the photo", () -> isValid(form, R.id.fragment_event_action_iv_pod_valid));
            // The fallback photo must be accepted without a scanner activity being started.
            assertNull("the scanner was started", shadowOf(home).getNextStartedActivity());
            assertEquals(List.of(), crashes);
        } finally {
            // Puts back RxJava's default error handler, even if an assertion failed, so no other
            // test inherits this list.
            RxJavaPlugins.reset();
        }
    }

    /** J18 + J23: an item's edit is checked, saved, queued and uploaded. */
    @Test
    public void itemEditIsCheckedSavedAndUploaded() {
        HomeActivity home = app.logIn("driver1", "secret1", false);
        openOrder(home, "Eastpoint Pharmacy - Dublin 3");
        RecyclerView rows = home.findViewById(R.id.fragment_work_order_details_rv_main);
        // RecyclerView only binds rows near the visible area, so the list scrolls to its last row
        // before looking for the item text.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppDriver.waitFor("the item row", () -> find(home, text("2 x drum - Drum of spare parts")) != null);
        clickOn(find(home, text("2 x drum - Drum of spare parts")));
        // The fragment counts as loaded once the quantity field shows the item's stored quantity
        // of 2.
        AppDriver.waitFor("the item", () -> AppDriver.shownFragment(home) instanceof WorkOrderItemFragment
                && "2".equals(((EditText) home.findViewById(R.id.fragment_work_order_item_et_quantity_value)).getText().toString()));
        Fragment item = AppDriver.shownFragment(home);

        // 100000 is one past the 99999 maximum, so the field gets an error at once, without a
        // save.
        type(item, R.id.fragment_work_order_item_et_quantity_value, "100000");
        assertEquals("The value must be between 0 and 99999",
                String.valueOf(((EditText) home.findViewById(R.id.fragment_work_order_item_et_quantity_value)).getError()));
        type(item, R.id.fragment_work_order_item_et_quantity_value, "1");
        type(item, R.id.fragment_work_order_item_tet_notes, "One drum damaged");
        AppDriver.click(home, R.id.fragment_work_order_item_bt_save);
        AppDriver.waitFor("the item saved", () -> AppDriver.shownFragment(home) instanceof WorkOrderDetailsFragment);
        // The item event is stored with quantity 1 and the note, and queued with synced = 0.
        assertEquals("1|One drum damaged|0", query("SELECT i.quantity, i.notes, s.synced"
                + " FROM ItemEventDb i JOIN SyncDb s ON s.tableId = i.id AND s.tableName = 'item_event_table'"));

        runSync();
        AppDriver.waitFor("the item event uploaded", () -> !app.server.state().itemEvents().isEmpty());
        // The uploaded item event must carry item_id 3006, the id the test expects the drum item
        // to have.
        assertEquals(3006, app.server.state().itemEvents().get(0).get("item_id").getAsLong());
        // After the upload the same SyncDb row must turn to synced = 1.
        AppDriver.waitFor("the row synced", () -> "1".equals(query("SELECT synced FROM SyncDb WHERE tableName = 'item_event_table'")));
    }

    /** J23: an upload the server refuses marks the event failed, and its order's row shows the warning. */
    @Test
    public void refusedUploadShowsTheWarningOnTheRow() {
        HomeActivity home = app.logIn("driver1", "secret1", false);
        openOrder(home, "Eastpoint Pharmacy - Dublin 3");
        openOtherEvent(home, "arrived");
        submit(home);
        // The whole driver is stopped, so the upload run after this cannot be accepted by the
        // server.
        app.stop();

        runSync();
        // A failed upload leaves the 'arrived' (type 3) row unsynced and sets failedToSync to 1.
        AppDriver.waitFor("the upload failed", () -> "0|1".equals(query("SELECT s.synced, s.failedToSync FROM SyncDb s"
                + " JOIN WorkOrderEventDb e ON e.id = s.tableId AND s.tableName = 'work_order_event_table' WHERE e.eventTypeId = 3")));
        // Goes back from the details to the order list, whose row must show the warning.
        home.onBackPressed();
        AppDriver.waitFor("the warning", () -> {
            View row = find(home, text("Eastpoint Pharmacy - Dublin 3"));
            // The title is a TextView inside the row, so the test climbs its parents to the row
            // container that holds the warning icon.
            while (row != null && row.getId() != R.id.item_work_order_cv_container) {
                row = (View) row.getParent();
            }
            return row != null && row.findViewById(R.id.item_work_order_iv_warning).isShown();
        });
    }

    /** J19 + J27: a scanned reference opens its order, several orders' reference opens the list, an unknown one says so. */
    @Test
    public void scannedBarcodeFindsTheWorkOrder() throws Exception {
        HomeActivity home = app.logIn("driver1", "secret1", false);
        AppDriver.waitFor("today's orders", () -> find(home, text("Eastpoint Pharmacy - Dublin 3")) != null);

        // A reference that matches one order opens its details straight away.
        scan(home, "DI000104");
        AppDriver.waitFor("order 104", () -> AppDriver.shownFragment(home) instanceof WorkOrderDetailsFragment
                && find(home, text("Eastpoint Pharmacy - Dublin 3")) != null);

        // A reference shared by two orders shows a list of both, and picking one opens its details
        // with its title.
        scan(home, "RT-0420");
        AppDriver.waitFor("the list of both", () -> find(home, text("Quayside Cafe - Drogheda")) != null
                && find(home, text("Southside Dairy - Dublin 12")) != null);
        clickOn(find(home, text("Southside Dairy - Dublin 12")));
        AppDriver.waitFor("order 109", () -> AppDriver.shownFragment(home) instanceof WorkOrderDetailsFragment
                && "Southside Dairy - Dublin 12".contentEquals(((TextView) home.findViewById(R.id.activity_home_tv_title)).getText()));

        // An unknown reference must leave a toast naming that reference.
        scan(home, "XX-1");
        AppDriver.waitFor("not found", () -> "WorkOrder not found by reference: XX-1.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** J24: a network coming up, through the splash's callback or the manifest's receiver, starts the upload. */
    @Test
    public void networkComingUpStartsTheSync() {
        app.launch();
        AppDriver.idle();
        Application context = RuntimeEnvironment.getApplication();
        // Earlier starts, such as any from login or launch, are cleared, so the next started
        // service can only come from the network event.
        shadowOf(context).clearStartedServices();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every callback registered with the shadow ConnectivityManager is told a network came up,
        // including the one the splash registered.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        assertEquals(EurekaSyncService.class.getName(), shadowOf(context).getNextStartedService().getComponent().getClassName());

        // A connected Wi-Fi NetworkInfo in a CONNECTIVITY_ACTION broadcast reaches the receiver
        // declared in the manifest.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED)));
        // Broadcasts are delivered on the main looper, so it is run before the started service is
        // checked.
        AppDriver.idle();
        assertEquals(EurekaSyncService.class.getName(), shadowOf(context).getNextStartedService().getComponent().getClassName());
    }

    // ---- helpers ----

    private void submit(HomeActivity home) {
        // Only for forms expected to pass their checks: it waits until the details fragment is
        // back, which a failed check would never bring.
        AppDriver.shownFragment(home).getView().findViewById(R.id.fragment_event_action_bt_submit).performClick();
        AppDriver.waitFor("the form to close", () -> AppDriver.shownFragment(home) instanceof WorkOrderDetailsFragment);
    }

    /**
     * Opens the completion form through the details' complete button and waits until its submit
     * button is shown.
     */
    private EventActionFragment openComplete(HomeActivity home) {
        clickOn(find(home, v -> v.getId() == R.id.fragment_work_order_details_bt_complete));
        AppDriver.waitFor("the event form", () -> AppDriver.shownFragment(home) instanceof EventActionFragment
                && find(home, v -> v.getId() == R.id.fragment_event_action_bt_submit && v.isShown()) != null);
        return (EventActionFragment) AppDriver.shownFragment(home);
    }

    private static void sign(View pad) {
        // Draws one stroke: down at (20,20), then ten moves each 15 right and 8 down, 20 ms apart.
        // For i = 10 the move is at (170,100), where the up event at t+300 ends the stroke.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 20 + 15 * i, 20 + 8 * i, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 170, 100, 0));
        AppDriver.idle();
    }

    /**
     * Valid only if the icon is shown and its drawable was created from ic_requirement_valid,
     * which the drawable's shadow records.
     */
    private static boolean isValid(Fragment form, int id) {
        ImageView icon = form.getView().findViewById(id);
        return icon.isShown() && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_requirement_valid;
    }

    /** The file behind the camera's EXTRA_OUTPUT (the app's FileProvider maps "pictures" to Pictures/). */
    private static File photoFile(Intent camera) {
        // The URI must come from the app's provider authority. Its path under "/pictures/" is
        // resolved in the app's external Pictures directory, so "/pictures/a.jpg" gives
        // Pictures/a.jpg.
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("ie.priralio.dispatchit.provider", uri.getAuthority());
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                uri.getPath().substring("/pictures/".length()));
    }

    /** Runs the upload service as the app starts it (a page load's sync call). */
    private static void runSync() {
        Application context = RuntimeEnvironment.getApplication();
        // Takes every started service intent and keeps the last, which also empties the queue so a
        // later call sees only new starts.
        Intent started = null;
        for (Intent next; (next = shadowOf(context).getNextStartedService()) != null; ) {
            started = next;
        }
        assertNotNull("the sync was never started", started);
        // The service is created and given one start command, with flags 0 and startId 1, using
        // the intent the app itself built.
        Robolectric.buildService(EurekaSyncService.class, started).create().startCommand(0, 1);
    }

    private void setCompanyCamScanner(int on) throws Exception {
        // The stub State keeps its companies in a private map, so reflection sets the camscanner
        // flag of the company keyed 1L.
        Field companies = State.class.getDeclaredField("companies");
        companies.setAccessible(true);
        Object company = ((Map<?, ?>) companies.get(app.server.state())).get(1L);
        Field camScanner = company.getClass().getDeclaredField("camscanner");
        camScanner.setAccessible(true);
        camScanner.setInt(company, on);
    }

    /**
     * The second menu item opens the scanner. The detection callback is called by reflection with
     * a Barcode whose displayValue is the reference, so no camera frames are needed.
     */
    private static void scan(HomeActivity home, String value) throws Exception {
        ListView menu = home.findViewById(R.id.activity_home_lv_menu);
        menu.performItemClick(null, 1, 1);
        // Waits for the fragment to be resumed, so it is ready when the detection is delivered.
        AppDriver.waitFor("the scanner", () -> AppDriver.shownFragment(home) instanceof ScanBarcodeFragment
                && AppDriver.shownFragment(home).isResumed());
        Barcode barcode = new Barcode();
        barcode.displayValue = value;
        Method detected = ScanBarcodeFragment.class.getDeclaredMethod("onBarcodeDetected", Barcode.class);
        detected.setAccessible(true);
        detected.invoke(AppDriver.shownFragment(home), barcode);
    }

    /**
     * For checks expected to fail: it presses submit and waits until a shown TextView carries
     * exactly this message.
     */
    private void submitExpecting(HomeActivity home, String message) {
        EventActionFragment form = (EventActionFragment) AppDriver.shownFragment(home);
        form.getView().findViewById(R.id.fragment_event_action_bt_submit).performClick();
        AppDriver.waitFor("the message '" + message + "'", () -> find(home, text(message)) != null);
    }

    private static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.getView().findViewById(id)).setText(text);
        // Runs the main looper, so work that the text change posts is done before the next step.
        AppDriver.idle();
    }

    /**
     * Waits for the order's row by its exact title, then for the details' 'other' button, which
     * shows the order has loaded.
     */
    private WorkOrderDetailsFragment openOrder(HomeActivity home, String title) {
        AppDriver.waitFor("the row " + title, () -> find(home, text(title)) != null);
        clickOn(find(home, text(title)));
        AppDriver.waitFor("the details", () -> AppDriver.shownFragment(home) instanceof WorkOrderDetailsFragment
                && find(home, v -> v.getId() == R.id.fragment_work_order_details_bt_other && v.isShown()) != null);
        return (WorkOrderDetailsFragment) AppDriver.shownFragment(home);
    }

    /**
     * The 'other' button lists event types by code; the one whose text equals the code is picked,
     * and the test waits for its form.
     */
    private EventActionFragment openOtherEvent(HomeActivity home, String code) {
        clickOn(find(home, v -> v.getId() == R.id.fragment_work_order_details_bt_other));
        AppDriver.waitFor("the type " + code, () -> find(home, text(code)) != null);
        clickOn(find(home, text(code)));
        AppDriver.waitFor("the event form", () -> AppDriver.shownFragment(home) instanceof EventActionFragment
                && find(home, v -> v.getId() == R.id.fragment_event_action_bt_submit && v.isShown()) != null);
        return (EventActionFragment) AppDriver.shownFragment(home);
    }

    private static Predicate<View> text(String text) {
        // Matches only shown TextViews whose whole text equals the string, so a title that merely
        // contains it does not match.
        return v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText());
    }

    private static void clickOn(View view) {
        // Fails with a clear message when the search found nothing to click.
        assertNotNull("nothing to click", view);
        View v = view;
        // Labels inside rows often have no listener of their own, so the click goes to the nearest
        // ancestor that has one.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppDriver.idle();
    }

    /** The first view, in the activity or in any dialog shown over it, that matches. */
    private static View find(Activity activity, Predicate<View> match) {
        // The activity's own window is searched first, then each dialog window in the order
        // collectDialogs finds them.
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        collectDialogs(((HomeActivity) activity).getSupportFragmentManager(), roots);
        for (View root : roots) {
            View found = find(root, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collectDialogs(FragmentManager fm, List<View> roots) {
        for (Fragment f : fm.getFragments()) {
            // A dialog fragment's views live in the dialog's own window, outside the activity's
            // view tree, so its decor view is added as another root.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
            // Nested fragments are searched through their child managers, but only for fragments
            // that are added.
            if (f.isAdded()) {
                collectDialogs(f.getChildFragmentManager(), roots);
            }
        }
    }

    private static View find(View view, Predicate<View> match) {
        // A depth-first search in pre-order, so a matching parent wins over its children and
        // earlier children win over later ones.
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first row of a query on the app's local database, its columns joined by '|'. */
    private static String query(String sql) {
        // Opens the same "default" database the app uses, and the cursor and database are closed
        // after each query.
        try (SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("default", 0, null);
             Cursor c = db.rawQuery(sql, null)) {
            if (!c.moveToFirst()) {
                // No rows gives null, which waitFor conditions compare against their expected
                // strings.
                return null;
            }
            StringBuilder row = new StringBuilder();
            for (int i = 0; i < c.getColumnCount(); i++) {
                // Each column is read as a string and a NULL column is appended as the text
                // "null", so a row reads like "1|One drum damaged|0".
                row.append(i == 0 ? "" : "|").append(c.getString(i));
            }
            return row.toString();
        }
    }
}
