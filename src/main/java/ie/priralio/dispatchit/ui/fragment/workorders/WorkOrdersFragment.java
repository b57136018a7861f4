/*
 * Hosts a day-by-day pager of work orders with a footer counter that shows pending orders out of
 * all orders for the selected day. onStart either restores the presenter's state or sets the title
 * and loads data, and dataChange builds a new page adapter over the given days and moves to the
 * position for today. Every page change, including the first one, goes through update, which hands
 * the position to the presenter; this fragment's setPageTitle and updateFooter apply a title and
 * footer for a position. Progress, details, event actions and map requests are relayed to the host
 * activity through FragmentCommChannel, and the filter menu opens a date dialog whose choice
 * reloads the data. While the footer is hidden for multi-select, paging is off and back leaves
 * that mode.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailsPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersPresenter;
import ie.priralio.dispatchit.ui.adapter.WorkOrdersPageAdapter;
import ie.priralio.dispatchit.ui.fragment.BaseFragment;
import ie.priralio.dispatchit.ui.fragment.FragmentCommChannel;
import ie.priralio.dispatchit.ui.fragment.IFragment;
import ie.priralio.dispatchit.ui.views.CustomViewPager;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class WorkOrdersFragment extends BaseFragment implements IFragment,
    WorkOrdersPresenter.View,
    ViewPager.OnPageChangeListener,
    WorkOrderFragmentCommChannel,
    WorkOrderFilterDialogFragment.OnDateSelectedListener {

    private static final String FRAGMENT_NAME = "WorkOrders";
    /**
     * Saved-state key for the selected page index.
     */
    private static final String KEY_CURRENT_POSITION = "key_current_position";

    @BindView(R.id.fragment_work_orders_vp_main) CustomViewPager vpMain;
    @BindView(R.id.fragment_work_orders_tv_counter) TextView tvCounter;

    @Inject Resources resources;
    @Inject WorkOrdersPresenter workOrdersPresenter;
    @Inject WorkOrderDetailsPresenter workOrderDetailsPresenter;

    /**
     * Set by onPageSelected and dataChange; updateFooter ignores any position that differs from
     * it.
     */
    private int currentPosition;
    private FragmentCommChannel fragmentCommChannel;
    private WorkOrdersPageAdapter workOrdersPageAdapter;
    /**
     * True while the footer is hidden for multi-select; onBackPressed reads it.
     */
    private boolean mIsMultiSelect;

    public static WorkOrdersFragment newInstance() {
        return new WorkOrdersFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_orders;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCommChannel) {
            fragmentCommChannel = ((FragmentCommChannel) context);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the filter item appears.
        setHasOptionsMenu(true);
        injector().inject(this);
        // The view is set in onCreate, before onViewCreated restores the presenter's state and
        // onStart loads data.
        workOrdersPresenter.setView(this);
        workOrdersPresenter.setTitle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter saves its own state into the same bundle that holds the page position.
        workOrdersPresenter.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_POSITION, currentPosition);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_work_orders, menu);
        // Takes the first menu item as the filter and gives it a vector icon built from the
        // injected resources.
        MenuItem filter = menu.getItem(0);
        final Drawable supportDrawable = VectorDrawableCompat.create(
            resources, R.drawable.ic_menu_filter, null);
        filter.setIcon(supportDrawable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_work_orders_filter:
                WorkOrderFilterDialogFragment.show(getChildFragmentManager());
                break;
        }
        // Returns true for every item, including ones other than the filter, so the selection
        // counts as handled here.
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The counter shows "X" in both slots until updateFooter writes the counts.
        tvCounter.setText(getString(R.string.work_orders_counter, "X", "X"));
        vpMain.addOnPageChangeListener(this);
        // On recreation the position goes to the presenter before its state is restored, and both
        // happen before onStart checks couldBeRestored.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION);
            workOrdersPresenter.setFragmentPagerCurrentPosition(currentPosition);
            workOrdersPresenter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter decides between restoring its previous state and setting the title and
        // loading fresh data.
        if (workOrdersPresenter.couldBeRestored()) {
            workOrdersPresenter.restore();
        } else {
            workOrdersPresenter.setTitle();
            workOrdersPresenter.loadData();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // A page change always asks for the footer to be shown, since hideFooter is false.
        update(position, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDateSelected(DateTime dateTime) {
        // The presenter's position is reset before the data for the chosen date is loaded.
        workOrdersPresenter.resetPositionToDay();
        workOrdersPresenter.loadData(dateTime);
    }

    @Override
    public void showError(String errorMessage) {
        safelyShowError(errorMessage);
    }

    @Override
    public void dataChange(List<DateTime> days, int positionForToday) {
        // A new adapter replaces the old one on every data change; the field keeps it for title,
        // count and current-fragment lookups.
        vpMain.setAdapter(workOrdersPageAdapter = new WorkOrdersPageAdapter(getChildFragmentManager()));
        workOrdersPageAdapter.onDataChange(days);
        // ViewPager calls onPageSelected only when the item changes, so if today is index 3 and
        // the pager is already at 3, the else branch sets the position and calls update itself;
        // without it the title and footer would not refresh.
        if (vpMain.getCurrentItem() != positionForToday) {
            vpMain.setCurrentItem(positionForToday);
        } else {
            currentPosition = positionForToday;
            update(positionForToday, false);
        }
    }

    private void update(int position, boolean hideFooter) {
        workOrdersPresenter.setPageTitle(position);
        workOrdersPresenter.updateFooter(position, hideFooter);
    }

    @Override
    public void showProgress() {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.hideProgress();
        }
    }

    @Override
    public void setTitle() {
        setPageTitle(currentPosition);
    }

    @Override
    public void setPageTitle(int position) {
        // Without an adapter the generic work orders title is used; without a channel nothing is
        // set.
        if (fragmentCommChannel != null) {
            if (workOrdersPageAdapter != null) {
                fragmentCommChannel.setTitle(
                    String.valueOf(workOrdersPageAdapter.getPageTitle(position)), false);
            } else {
                fragmentCommChannel.setTitle(getString(R.string.work_orders), false);
            }
        }
    }

    @Override
    public void updateFooter(int position, boolean hideFooter) {
        // Late calls are skipped: with current page 4, an update for position 2 does nothing, as
        // does one whose page state the adapter reports as invalid.
        if (position == currentPosition
            && workOrdersPageAdapter != null
            && workOrdersPageAdapter.stateIsValid(position)) {
            try {
                // hideFooter true means multi-select: the counter is hidden and swiping between
                // days is disabled until a later call passes false.
                mIsMultiSelect = hideFooter;
                tvCounter.setVisibility(hideFooter ? View.GONE : View.VISIBLE);
                vpMain.setPagingEnabled(!hideFooter);
                // Fills the counter with the page's pending and all counts; any exception in this
                // block is logged, not thrown.
                tvCounter.setText(getString(R.string.work_orders_counter,
                    workOrdersPageAdapter.getPendingCount(position),
                    workOrdersPageAdapter.getAllCount(position)));
            } catch (Exception e) {
                Timber.e(e, "On footer update");
            }
        }
    }

    /**
     * Returns true when back was used to take the current page out of multi-select, and false to
     * let the caller handle it; the adapter's current fragment is cast to WorkOrdersPageFragment.
     */
    public boolean onBackPressed() {
        boolean result = false;
        if (mIsMultiSelect) {
            WorkOrdersPageFragment pageFragment = ((WorkOrdersPageFragment)
                workOrdersPageAdapter.getCurrentFragment());
            pageFragment.setSingleSelectionMode();
            result = true;
        }
        return result;
    }

    @Override
    public void openWorkOrderDetails(WorkOrder workOrder) {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.openWorkOrderDetails(workOrder);
        }
    }

    @Override
    public void onEventTypeSelected(EventType eventType) {
        // Event type choices go to the details presenter, not to the list presenter.
        workOrderDetailsPresenter.onOtherEventTypeSelected(eventType);
    }

    @Override
    public void openEventActionFragment(
        long workOrderId, long eventTypeId, List<? extends WorkOrder> workOrderList) {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.openEventActionFragment(workOrderId, eventTypeId, workOrderList);
        }
    }

    @Override
    public void onMapOpen(double latitude, double longitude, String address, String city) {
        if (fragmentCommChannel != null) {
            fragmentCommChannel.onMapOpen(latitude, longitude, address, city);
        }
    }

    @Override
    public void disposeEverything() {
        // The presenter is disposed first, then the page adapter if dataChange has created one.
        workOrdersPresenter.disposeEverything();
        if (workOrdersPageAdapter != null) {
            workOrdersPageAdapter.disposeEverything();
        }
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }
}
