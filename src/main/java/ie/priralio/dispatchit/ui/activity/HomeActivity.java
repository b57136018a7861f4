/*
 * Hosts the main screen: a toolbar with a side drawer menu, and a frame in which
 * EurekaFragmentManager swaps the work-order list, details, item, event-action and barcode-scan
 * screens. HomePresenter gets this activity as its view and drives navigation back through the
 * open* methods. Drawer clicks arrive through a Flowable built in onResume and are passed to the
 * presenter. A stack of progress calls keeps one loading spinner on screen until every
 * showProgress has been matched by hideProgress. On each resume the location permission is checked
 * through HomeActivityPermissionsDispatcher, which calls initLocation once it is granted.
 */
package ie.priralio.dispatchit.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.api.model.workorder.Item;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.presentation.home.HomePresenter;
import ie.priralio.dispatchit.ui.fragment.EurekaFragmentManager;
import ie.priralio.dispatchit.ui.fragment.FragmentCommChannel;
import ie.priralio.dispatchit.ui.fragment.ScanBarcodeFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.EventActionFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderDetailsFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrderItemFragment;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrdersFragment;
import ie.priralio.dispatchit.util.CrashlyticsUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import timber.log.Timber;

@RuntimePermissions
public class HomeActivity extends BaseActivity implements HomePresenter.View, FragmentCommChannel {

    /**
     * Row positions in the drawer list, in the order of the R.array.menu_items strings the adapter
     * shows; the click handler in onResume switches on them.
     */
    private static final int HOME_NAVIGATION_INDEX = 0;
    private static final int BARCODE_NAVIGATION_INDEX = 1;
    private static final int LOGOUT_NAVIGATION_INDEX = 2;

    @Inject
    EurekaFragmentManager eurekaFragmentManager;
    @Inject
    HomePresenter homePresenter;
    @Inject
    Resources resources;

    @BindView(R.id.activity_home_toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_home_dl_main)
    DrawerLayout dlMain;
    @BindView(R.id.activity_home_lv_menu)
    ListView lvMain;
    @BindView(R.id.activity_home_fl_container)
    FrameLayout flContainer;
    @BindView(R.id.activity_home_tv_title)
    TextView tvTitle;
    @BindView(R.id.activity_home_iv_loading)
    ImageView ivLoading;

    private ActionBarDrawerToggle drawerToggle;
    private CompositeDisposable disposables;
    /**
     * Acts as a counter of outstanding showProgress calls: only its size is used, and the pushed
     * values are never read.
     */
    private Stack<Boolean> progressCalls;
    /**
     * Rotation of the loading spinner; it is null when no spinner is running, is set in
     * showProgress, and is cleared when the hide fade ends.
     */
    RotateAnimation rotateAnimation;

    /**
     * Intent extra holding a work order id; when present, onCreate opens that order's details
     * instead of the list.
     */
    public static final String KEY_WORK_ORDER_ID = "key_work_order_id";

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before any use of the injected fields below, such as
        // eurekaFragmentManager and resources.
        injector().inject(this);

        setSupportActionBar(toolbar);
        progressCalls = new Stack<>();
        // The toggle links the toolbar's home button to the drawer; syncState below sets its icon
        // to match the drawer's current open or closed state.
        drawerToggle = new ActionBarDrawerToggle(this, dlMain, toolbar, R.string.drawer_open, R.string.drawer_close);
        dlMain.addDrawerListener(drawerToggle);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawerToggle.syncState();

        // The fragment manager must know its container before any replaceFragment call later in
        // this method.
        eurekaFragmentManager.setFragmentContainerId(flContainer);
        homePresenter.setView(this);

        //Open work order details when an id is passed in the intent
        if (getIntent() != null && getIntent().getExtras() != null) {
            // -1 is returned when the extra is missing, so extras without an id open neither the
            // details nor the list here.
            long workOrderId = getIntent().getExtras().getLong(KEY_WORK_ORDER_ID, -1);

            // On recreation the fragment manager restores its own stack, which already holds the
            // details screen.
            if (workOrderId != -1 && savedInstanceState == null) {
                openWorkOrderDetails(workOrderId, true);
            }
        } else {
            // With no extras, the list is opened on first creation only; after recreation the
            // restored back stack is kept as it is.
            if (savedInstanceState == null) {
                homePresenter.openWorkOrders(false);
            }
        }

        lvMain.setAdapter(new ArrayAdapter<>(this, R.layout.menu_item, resources.getStringArray(R.array.menu_items)));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The fragment manager's own state is saved with the activity's, and
        // onRestoreInstanceState hands it back.
        eurekaFragmentManager.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        eurekaFragmentManager.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void applyUserToCrashlytics(String username) {
        CrashlyticsUtil.setUsername(username);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onPause disposes the composite, and a disposed CompositeDisposable at once disposes
        // anything added to it, so a new one is made on each resume.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        // Each resume installs a fresh item click listener on the drawer list; the drawer closes
        // before the position is acted on, e.g. tapping the second row gives position 1 and opens
        // the barcode scanner.
        Disposable disposable = getNavigationClickListener()
                .observeOn(AndroidSchedulers.mainThread())
                .map(menuItemId -> {
                    dlMain.closeDrawer(Gravity.START);
                    return menuItemId;
                })
                .subscribe(position -> {
                    // Positions other than 0, 1 and 2 fall through the switch and do nothing.
                    switch (position) {
                        case HOME_NAVIGATION_INDEX: {
                            homePresenter.openWorkOrders(true);
                            break;
                        }
                        case BARCODE_NAVIGATION_INDEX: {
                            homePresenter.openScanBarcode();
                            break;
                        }
                        case LOGOUT_NAVIGATION_INDEX: {
                            homePresenter.logout();
                            break;
                        }
                    }
                });

        disposables.add(disposable);

        // Checked on every resume, so a permission granted later in system settings is picked up
        // when the user comes back.
        HomeActivityPermissionsDispatcher.initLocationWithCheck(HomeActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Ends the drawer click subscription, so clicks are not acted on while the activity is
        // paused.
        disposables.dispose();
    }

    @Override
    protected void onDestroy() {
        // Fragment manager resources are released before the activity's own teardown runs.
        disposeEverything();

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go only to the fragment now on screen; with no current fragment they are
        // dropped.
        Fragment currentFragment = eurekaFragmentManager.getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showSidebar() {
        dlMain.openDrawer(GravityCompat.START, true);
        // The home row is selected each time the drawer is opened from code.
        lvMain.setSelection(HOME_NAVIGATION_INDEX);
        drawerToggle.syncState();
    }

    @Override
    public void openWorkOrders(boolean popUpAll) {
        // With popUpAll the back stack is cleared first, so the list becomes the only screen, as
        // when Home is picked in the drawer.
        if (popUpAll) {
            eurekaFragmentManager.popUpAll();
        }

        eurekaFragmentManager.replaceFragment(WorkOrdersFragment.newInstance());
    }

    @Override
    public void openScanQr() {
        eurekaFragmentManager.replaceFragment(ScanBarcodeFragment.newInstance());
    }

    @Override
    public void onMapOpen(double latitude, double longitude, String address, String city) {
        try {
            // The geo URI centres on the coordinates and labels the pin with the city, e.g. 53.3,
            // -6.2 and "Dublin" give geo:53.3,-6.2?q=53.3,-6.2(Dublin).
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + city + ")"));
            // Pins the intent to the Google Maps app; when that app cannot be started, its store
            // page is opened through the market scheme and, failing that, through the web store
            // link.
            intent.setComponent(new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"));
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps"));
                startActivity(unrestrictedIntent);
            } catch (ActivityNotFoundException innerEx) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.apps.maps")));
            }

            // The first failure is logged after whichever fallback was started.
            Timber.e(ex, "On starting GoogleMap");
        }
    }

    @Override
    public void onItemOpen(Item workOrderItem) {
        eurekaFragmentManager.replaceFragment(WorkOrderItemFragment.newInstance(workOrderItem));
    }

    @Override
    public void logout() {
        // finish removes this screen, so back does not return to it after logout.
        LoginActivity.start(this);

        finish();
    }

    @Override
    public void setTitle(String title, boolean includePadding) {
        // Does nothing when the title view is not bound.
        if (tvTitle != null) {
            // Right padding of one menu icon's width is set when includePadding is true, and
            // removed otherwise.
            tvTitle.setPadding(0, 0, includePadding ?
                    resources.getDimensionPixelSize(R.dimen.menu_icon_size) : 0, 0);
            tvTitle.setText(title);
        }
    }

    @Override
    public void showProgress() {
        // Only the first of overlapping calls starts the spinner, e.g. two loads push sizes 1 and
        // 2, so the second call changes nothing on screen.
        progressCalls.push(true);

        if (progressCalls.size() == 1) {
            // The view work is posted to the main looper, so callers off the main thread can call
            // this; it runs after the counter has already changed.
            new Handler(Looper.getMainLooper()).post(() -> {
                ivLoading.setVisibility(View.VISIBLE);
                // Stops a fade left over from an earlier hide so it cannot hide this spinner.
                ivLoading.animate().setListener(null).cancel();
                ivLoading.setAlpha(1.0f);
                // A rotation is built and started only when none is kept, e.g. after a finished
                // hide set it to null; a spinner whose fade was just cancelled keeps turning.
                if (rotateAnimation == null || !rotateAnimation.isInitialized()) {
                    rotateAnimation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setRepeatMode(Animation.INFINITE);
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    // One full turn per second at constant speed, repeating without end.
                    rotateAnimation.setDuration(1000);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.setInterpolator(new LinearInterpolator(HomeActivity.this, null));
                    ivLoading.startAnimation(rotateAnimation);
                }
            });
        }
    }

    @Override
    public void hideProgress() {
        // Extra hides on an empty stack are ignored, so the count never goes below zero.
        if (progressCalls.size() > 0) {
            progressCalls.pop();
        }

        // Only the call that brings the count to zero hides the spinner, e.g. after two shows the
        // first hide leaves size 1 and the spinner keeps turning.
        if (progressCalls.size() == 0) {
            // Fades out over 250 ms; if showProgress runs first, it cancels this fade and drops
            // its listener, so the cleanup below is skipped.
            new Handler(Looper.getMainLooper()).post(() -> ivLoading.animate().alpha(0)
                    .setDuration(250)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Stops the rotation and drops it, so the next showProgress builds a
                            // new one.
                            if (rotateAnimation != null) {
                                ivLoading.clearAnimation();
                                rotateAnimation = null;
                            }

                            // Alpha is set back to 1 while the view is hidden, so the next show is
                            // not transparent; the listener is removed so later animate() calls on
                            // this view do not run this cleanup.
                            ivLoading.setVisibility(View.INVISIBLE);
                            ivLoading.setAlpha(1.0f);
                            ivLoading.animate().setListener(null);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }));
        }
    }

    @Override
    public void disposeEverything() {
        eurekaFragmentManager.disposeEverything();
    }

    @Override
    public void openWorkOrderDetails(WorkOrder workOrder) {
        // Opening from a work order object does not force a refresh; only the intent path in
        // onCreate passes true.
        openWorkOrderDetails(workOrder.getId(), false);
    }

    public void openWorkOrderDetails(long workOrderId, boolean forceRefresh) {
        eurekaFragmentManager.replaceFragment(WorkOrderDetailsFragment.newInstance(workOrderId, forceRefresh));
    }

    @Override
    public void openEventActionFragment(long workOrderId, long eventTypeId, List<? extends WorkOrder> workOrderList) {
        eurekaFragmentManager.replaceFragment(EventActionFragment.newInstance(workOrderId, eventTypeId, workOrderList));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    /**
     * Turns the list's item clicks into a stream of row positions; DROP discards clicks that
     * arrive while downstream has no demand, and each new subscription replaces the list's click
     * listener.
     */
    private Flowable<Integer> getNavigationClickListener() {
        return Flowable.create(
                e -> lvMain.setOnItemClickListener((adapterView, view, i, l) -> e.onNext(i)),
                BackpressureStrategy.DROP);
    }

    @Override
    public void onBackPressed() {
        // The fragment manager handles back first, and the activity closes only when it returns
        // false.
        if (!eurekaFragmentManager.onBackPressed()) {
            finish();
        }
    }

    @Override
    public void pop() {
        eurekaFragmentManager.popUp();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are routed to the dispatcher, which calls initLocation or onPermissionDenied for
        // the location request code.
        HomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    void initLocation() {
        homePresenter.initLocation();
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    void onShowRationale(PermissionRequest request) {
        super.onShowRationale(request, R.string.location_permission_explanation);
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    void onPermissionDenied() {
        super.onShowPermissionDenied(R.string.location_access_permission_not_allowed);
    }
}
