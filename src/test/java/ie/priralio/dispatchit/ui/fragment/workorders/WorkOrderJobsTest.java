/*
 * Drives the Home screen's work-order jobs end to end under Robolectric, using a fresh AppDriver
 * per test that logs in against its server and exposes that server's state. Each test reaches a
 * screen through the UI, then checks visible text, started intents, dialog rows or the app's local
 * SQLite database named "default". Most checks poll with AppDriver.waitFor, because loading and
 * fragment changes finish on later main-thread passes. The private helpers find views depth-first
 * by id and text, read the currently visible pager page, and open the tagged dialog fragments that
 * the details screen attaches to its child fragment manager.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import org.joda.time.DateTime;

import ie.priralio.dispatchit.AppDriver;
import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.util.DateTimeUtil;
import ie.priralio.dispatchit.ui.activity.HomeActivity;

/** The work-order jobs on Home: browse, filter, details, multi-select, events, card actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class WorkOrderJobsTest {

    /**
     * Summary titles expected on today's page, in row order; waitForRows compares whole lists with
     * equals, so order and count must both match.
     */
    private static final List<String> TODAY = List.of("Eastpoint Pharmacy - Dublin 3", "Castle Hardware - Bray",
            "Navan Garden Centre - Navan", "Greenogue Builders Supply - Dublin 24");

    /**
     * Created before and stopped after every test, so no server or app state carries from one test
     * to the next.
     */
    private AppDriver app;
    /**
     * Assigned by each test before any helper runs, since page(), pager(), counter(), formFor()
     * and localDb() all read from it; reassign it whenever a new HomeActivity is started.
     */
    private HomeActivity home;

    @Before
    public void startServer() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stopServer() {
        app.stop();
    }

    /** J4: today's orders from the server, another day by swiping, a server change by refreshing, the footer. */
    @Test
    public void browsesWorkOrdersByDay() throws Exception {
        home = app.logIn("driver1", "secret1", false);
        waitForRows(TODAY);
        // The footer counts pending orders against all orders for the shown day: four and four
        // here.
        AppDriver.waitFor("the footer", () -> counter().equals("Pending: 4 / All: 4"));

        // Moving the pager by one changes the visible page, and page() follows the page whose
        // user-visible hint is set, so the rows checked become the next day's.
        pager().setCurrentItem(pager().getCurrentItem() + 1);
        waitForRows(List.of("Quayside Cafe - Drogheda"));
        pager().setCurrentItem(pager().getCurrentItem() - 1);
        waitForRows(TODAY);

        // Writes an event straight into the server's state for order 105 without going through the
        // app, so the app only learns of it on the next fetch.
        app.server.state().storeWorkOrderEvent(app.server.state().authenticate("driver1", "secret1"),
                Map.of("workorder_id", "105", "workorder_eventtype_id", "5"), Map.of());
        // After the refresh the footer must fall from four pending to three while the total stays
        // at four, showing that the stored event took order 105 out of pending.
        pullToRefresh();
        AppDriver.waitFor("the refreshed footer", () -> counter().equals("Pending: 3 / All: 4"));
    }

    /** J4: a status the server no longer sends is dropped here, and the next start still shows the day. */
    @Test
    public void aStatusTheServerDroppedLeavesTheDayShowing() {
        home = app.logIn("driver1", "secret1", true);
        waitForRows(TODAY);
        // Opens the app's own database read-write and closes it before the relaunch below, so the
        // inserted status row is already on disk when the next start reads it.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(home.getDatabasePath("default").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL("INSERT INTO StatusDb (id, code, companyId, complete, canceled, system) VALUES (?, ?, ?, 0, 0, 0)",
                    new Object[] {99, "retired", 1});
        }

        // The new HomeActivity replaces the old one in the field, so later database reads go
        // through the relaunched activity.
        app.launch();
        home = app.next(HomeActivity.class);
        waitForRows(TODAY);
        // A count of zero for id 99 shows the next start removed the status the server never sent,
        // while the day's rows still loaded.
        try (SQLiteDatabase db = localDb(); Cursor row = db.rawQuery("SELECT count(*) FROM StatusDb WHERE id = 99", null)) {
            assertTrue(row.moveToFirst() && row.getInt(0) == 0);
        }
    }

    /** J5: a day picked in the filter's calendar centres the pager on it. */
    @Test
    public void jumpsToADatePickedInTheFilter() {
        home = app.logIn("driver1", "secret1", false);
        waitForRows(TODAY);
        shadowOf(home).clickMenuItem(R.id.menu_work_orders_filter);
        // Lets the filter dialog attach and lay out its calendar before the dialog fragment is
        // looked up by tag.
        AppDriver.idle();
        DateTime day = DateTime.now().plusDays(3).withTimeAtStartOfDay();
        View calendar = orders().getChildFragmentManager().findFragmentByTag("WorkOrderFilterDialog").getView();
        // Finds the calendar's day view for three days ahead by comparing CalendarDay values;
        // views without a readable date give null from dayOf and never match.
        find(calendar, v -> CalendarDay.from(day.toDate()).equals(dayOf(v))).performClick();

        waitForRows(List.of("Northern Stationers - Dublin"));
        assertEquals(6, pager().getCurrentItem());
        // The title bar must show the picked day in the same format that DateTimeUtil builds for
        // it.
        assertEquals(DateTimeUtil.toTitleString(day), ((TextView) home.findViewById(R.id.activity_home_tv_title)).getText());
    }

    /** J6: tapping an order shows its card and items, records a queued view event and applies its status. */
    @Test
    public void opensWorkOrderDetails() {
        home = app.logIn("driver1", "secret1", false);
        WorkOrderDetailsFragment details = openDetails("Eastpoint Pharmacy - Dublin 3");

        assertEquals("Eastpoint Pharmacy", text(details, R.id.item_work_order_details_tv_customer_value));
        assertEquals("PO number: PO-48104\nBarcode: DI000104\nDelivery note: DN-5104", text(details, R.id.item_work_order_details_tv_references_value));
        assertTrue(text(details, R.id.item_work_order_item_tv_details).contains("Drum of spare parts"));
        // Reads order 104's status and counts its type-2 events that also have a SyncDb row for
        // the event table, i.e. events recorded locally and queued for sending.
        try (SQLiteDatabase db = localDb(); Cursor row = db.rawQuery("SELECT w.status, (SELECT count(*) FROM WorkOrderEventDb e JOIN SyncDb s"
                + " ON s.tableId = e.id AND s.tableName = 'work_order_event_table'"
                + " WHERE e.workOrderId = w.id AND e.eventTypeId = 2) FROM WorkOrderDb w WHERE w.id = 104", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("status Viewed", 2, row.getLong(0));
            assertEquals("queued view events", 1, row.getLong(1));
        }
    }

    /** J7, and J8 on several orders: a long press starts multi-select; Complete acts on the ticked orders. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void multiSelectActsOnTheTickedOrders() {
        home = app.logIn("driver1", "secret1", false);
        waitForRows(TODAY);
        // A long press turns on multi-select, which shows a checkbox on each card.
        row("Eastpoint Pharmacy - Dublin 3").performLongClick();
        AppDriver.idle();
        assertEquals(View.VISIBLE, row("Eastpoint Pharmacy - Dublin 3").findViewById(R.id.item_work_order_checkbox).getVisibility());

        // Complete with nothing ticked yet must answer with a toast instead of a dialog.
        page().getView().findViewById(R.id.fragment_work_order_details_bt_complete).performClick();
        AppDriver.waitFor("the message", () -> "Please select at least one item".equals(ShadowToast.getTextOfLatestToast()));

        // In multi-select mode a tap ticks the row instead of opening its details.
        row("Eastpoint Pharmacy - Dublin 3").performClick();
        row("Greenogue Builders Supply - Dublin 24").performClick();
        page().getView().findViewById(R.id.fragment_work_order_details_bt_complete).performClick();
        AppDriver.waitFor("the required-events dialog", () -> page().getChildFragmentManager()
                .findFragmentByTag("MulitpleWORequiredEventsDialogFragment") != null);
        AppDriver.idle();
        View dialog = page().getChildFragmentManager().findFragmentByTag("MulitpleWORequiredEventsDialogFragment").getView();
        // The first TextView in depth-first order that is not a Button is taken as the dialog's
        // message.
        TextView message = (TextView) find(dialog, v -> v instanceof TextView && !(v instanceof Button));
        // Native graphics mode gives real measurements; the message must span more than half the
        // screen width.
        assertTrue("message width", message.getWidth() > home.getResources().getDisplayMetrics().widthPixels / 2);
        // The text layout's height equals the view's content height, so every line of the message
        // is shown and none are clipped.
        assertEquals("message lines shown", message.getLayout().getHeight(), message.getHeight() - message.getTotalPaddingTop() - message.getTotalPaddingBottom());
    }

    /** J8: Complete with a required event missing offers just the missing types; otherwise the complete form opens. */
    @Test
    public void completeChecksRequiredEventsFirst() {
        home = app.logIn("driver1", "secret1", false);
        WorkOrderDetailsFragment details = openDetails("Eastpoint Pharmacy - Dublin 3");
        details.getView().findViewById(R.id.fragment_work_order_details_bt_complete).performClick();
        // Eastpoint lacks only the arrived event, so the list offers that single type.
        assertEquals(List.of("arrived"), eventTypes(details));

        // Back returns to the list, where openDetails waits for today's rows again.
        home.onBackPressed();
        details = openDetails("Castle Hardware - Bray");
        details.getView().findViewById(R.id.fragment_work_order_details_bt_complete).performClick();
        // Castle Hardware already has its required events, so Complete opens the form straight
        // away, here with event type 4.
        assertEquals(4, formFor(105));
    }

    /** J9: Other lists the other event types; the picked one opens the form. */
    @Test
    public void otherOpensTheFormForThePickedType() {
        home = app.logIn("driver1", "secret1", false);
        WorkOrderDetailsFragment details = openDetails("Castle Hardware - Bray");
        details.getView().findViewById(R.id.fragment_work_order_details_bt_other).performClick();
        // All five other types are listed, in this order, for order 105.
        assertEquals(List.of("arrived", "failed", "temperature_check", "damage_report", "picked_up"), eventTypes(details));

        pick(details, "temperature_check");
        assertEquals(6, formFor(105));
    }

    /** J10: the secondary button, named after the order's secondary type, opens its form. */
    @Test
    public void secondaryOpensTheFormForTheSecondaryType() {
        home = app.logIn("driver1", "secret1", false);
        WorkOrderDetailsFragment details = openDetails("Eastpoint Pharmacy - Dublin 3");
        Button secondary = details.getView().findViewById(R.id.fragment_work_order_details_bt_secondary);
        // The button's label is the order's secondary type code as it stands.
        assertEquals("picked_up", secondary.getText().toString());

        secondary.performClick();
        assertEquals(8, formFor(104));
    }

    /** J14–J17 on one details card: map app, dialer, all addresses, all references. */
    @Test
    public void detailsCardOpensMapDialerAddressesAndReferences() {
        home = app.logIn("driver1", "secret1", false);
        WorkOrderDetailsFragment details = openDetails("Eastpoint Pharmacy - Dublin 3");

        tap(details, R.id.item_work_order_details_bt_map_address);
        Intent map = shadowOf(home).getNextStartedActivity();
        // The geo URI repeats the coordinates in the query with a label, and the intent is aimed
        // at the Google Maps package.
        assertEquals("geo:53.3556,-6.2311?q=53.3556,-6.2311(Alfie Byrne Road)", map.getDataString());
        assertEquals("com.google.android.apps.maps", map.getComponent().getPackageName());

        tap(details, R.id.item_work_order_details_rl_contact_container);
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+353 1 555 0203", dial.getDataString());

        tap(details, R.id.item_work_order_details_bt_more_addresses);
        // The more-addresses dialog lists the collection address first, followed by the delivery
        // address.
        assertEquals(List.of("Collection: Example Freight depot, Unit 9, Greenogue Industrial Estate, Rathcoole",
                "Eastpoint Pharmacy, Dock 7, Eastpoint Business Park, Alfie Byrne Road"),
                listed(details, "WorkOrderAddressDialog", R.id.fragment_dialog_work_order_address_rv_main, R.id.item_work_order_address_tv_address));

        tap(details, R.id.item_work_order_details_bt_references_more);
        assertEquals(List.of("PO number: PO-48104", "Barcode: DI000104", "Delivery note: DN-5104", "Route: R-7"),
                listed(details, "WorkOrderReferenceDialogFragment", R.id.fragment_dialog_work_order_references_rv_main, R.id.item_work_order_reference_tv_references));
    }

    /** A tap, then the main thread runs (Butter Knife takes one click per frame). */
    private static void tap(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        AppDriver.idle();
    }

    private List<String> eventTypes(Fragment parent) {
        // The required-events list from Complete and the Other list share this tag, so one helper
        // reads both.
        return listed(parent, "OtherEventTypes", R.id.fragment_dialog_other_event_types_rl_main, R.id.item_other_event_type_tv_name);
    }

    /** Waits for the dialog with the tag to list rows, and gives the text of each row's view with textId. */
    private static List<String> listed(Fragment parent, String tag, int listId, int textId) {
        // Cleared on each poll so rows from an earlier partial read never pile up; the caller gets
        // the list from the last successful poll.
        List<String> texts = new ArrayList<>();
        AppDriver.waitFor("the rows of " + tag, () -> {
            Fragment dialog = parent.getChildFragmentManager().findFragmentByTag(tag);
            texts.clear();
            if (dialog != null && dialog.getView() != null) {
                texts.addAll(texts(dialog.getView(), listId, textId));
            }
            return !texts.isEmpty();
        });
        return texts;
    }

    /** The text of the view textId in each shown row of the list listId. */
    private static List<String> texts(View root, int listId, int textId) {
        // Only rows currently laid out as RecyclerView children are read, so rows scrolled out of
        // view are left out.
        RecyclerView list = root.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private void pick(Fragment parent, String eventType) {
        // Clicks the row container whose name text equals the given type code, inside the open
        // OtherEventTypes dialog.
        find(parent.getChildFragmentManager().findFragmentByTag("OtherEventTypes").getView(),
                v -> v.getId() == R.id.item_other_event_type_content_container && eventType.equals(
                        ((TextView) v.findViewById(R.id.item_other_event_type_tv_name)).getText().toString())).performClick();
    }

    /** Waits for the event form and gives its event type, checking the order it is for. */
    private long formFor(long workOrderId) {
        AppDriver.waitFor("the event form", () -> AppDriver.shownFragment(home) instanceof EventActionFragment);
        // The form's order id and event type both come from the fragment's argument Bundle.
        Bundle form = AppDriver.shownFragment(home).getArguments();
        assertEquals(workOrderId, form.getLong("key_work_order_id"));
        return form.getLong("key_event_type_id");
    }

    private WorkOrderDetailsFragment openDetails(String title) {
        waitForRows(TODAY);
        row(title).performClick();
        // Waits for the customer text as well as the fragment, because the details fragment can be
        // shown before its card is filled.
        AppDriver.waitFor("the details", () -> AppDriver.shownFragment(home) instanceof WorkOrderDetailsFragment
                && !text((WorkOrderDetailsFragment) AppDriver.shownFragment(home), R.id.item_work_order_details_tv_customer_value).isEmpty());
        return (WorkOrderDetailsFragment) AppDriver.shownFragment(home);
    }

    private static String text(Fragment fragment, int id) {
        // Gives an empty string when there is no view yet, so it can be polled safely inside
        // waits.
        TextView view = fragment.getView() == null ? null : fragment.getView().findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    private SQLiteDatabase localDb() {
        // Read-only; callers close it with try-with-resources.
        return SQLiteDatabase.openDatabase(home.getDatabasePath("default").getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    private View row(String title) {
        // A row is the card container whose summary title matches exactly.
        return find(page().getView(), v -> v.getId() == R.id.item_work_order_cv_container
                && title.equals(((TextView) v.findViewById(R.id.item_work_order_tv_summary_title)).getText().toString()));
    }

    private static Object dayOf(View view) {
        try {
            // Day views are looked up by a public getDate method by reflection; any view without
            // one gives null instead of throwing.
            Method date = view.getClass().getMethod("getDate");
            date.setAccessible(true);
            return date.invoke(view);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static View find(View root, Predicate<View> match) {
        // Pre-order depth-first search: the root is tested before its children, the first match
        // wins, and null comes back when nothing matches.
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void pullToRefresh() throws Exception {
        // Reads SwipeRefreshLayout's private listener field and calls onRefresh directly, which
        // skips the drag gesture a user would make.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(
                page().getView().findViewById(R.id.fragment_work_orders_page_srl_main))).onRefresh();
    }

    private WorkOrdersFragment orders() {
        return (WorkOrdersFragment) AppDriver.shownFragment(home);
    }

    private ViewPager pager() {
        return home.findViewById(R.id.fragment_work_orders_vp_main);
    }

    private String counter() {
        return ((TextView) home.findViewById(R.id.fragment_work_orders_tv_counter)).getText().toString();
    }

    private WorkOrdersPageFragment page() {
        // Null while another fragment, such as the details screen, is shown, so waits that call
        // this keep polling rather than failing.
        if (!(AppDriver.shownFragment(home) instanceof WorkOrdersFragment)) {
            return null;
        }
        // The ViewPager also keeps neighbouring day pages attached, so the page with its
        // user-visible hint set is the one on screen.
        return (WorkOrdersPageFragment) orders().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorkOrdersPageFragment && f.getUserVisibleHint())
                .findFirst().orElse(null);
    }

    private void waitForRows(List<String> expected) {
        // Passes only when the visible page's rendered titles equal the expected list exactly.
        AppDriver.waitFor("rows " + expected, () -> page() != null && page().getView() != null && expected.equals(
                texts(page().getView(), R.id.fragment_work_orders_page_rv_main, R.id.item_work_order_tv_summary_title)));
    }
}
