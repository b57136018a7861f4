/*
 * Supplies one WorkOrdersPageFragment per date to a fragment pager and reads per-page counts back
 * from those fragments' presenters. onDataChange replaces the date list and notifies the pager;
 * because getItemPosition always answers POSITION_NONE, the pager then drops every existing page
 * and asks getItem for new fragments. setPrimaryItem tracks the fragment now shown. The count
 * getters and stateIsValid rely on containsFragment from the parent adapter, so they give real
 * numbers only for pages whose fragment exists.
 */
package ie.priralio.dispatchit.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import ie.priralio.dispatchit.data.util.DateTimeUtil;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrdersPageFragment;
import ie.priralio.dispatchit.ui.views.UpdatableFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class WorkOrdersPageAdapter extends UpdatableFragmentPagerAdapter {

    /**
     * Ordered dates, one page per entry; position i in getItem, getCount and getPageTitle indexes
     * this list.
     */
    private List<DateTime> dates = new ArrayList<>();

    private Fragment mCurrentFragment;

    public WorkOrdersPageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Copies the given dates rather than keeping the caller's list, so later changes to that list
     * do not alter the pages until this is called again.
     */
    public void onDataChange(List<DateTime> dateTimes) {
        dates.clear();
        dates.addAll(dateTimes);

        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return WorkOrdersPageFragment.newInstance(dates.get(position), position);
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return DateTimeUtil.toTitleString(dates.get(position));
    }

    public String getCompleteCount(int position) {
        // Returns X instead of a number when no fragment is held at that position, for example a
        // page the pager has not created yet.
        return containsFragment(position) ? String.valueOf(
                ((WorkOrdersPageFragment) getFragmentAtPosition(position)).getWorkOrdersPagePresenter().getCompleteCount()) : "X";
    }

    public String getPendingCount(int position) {
        return containsFragment(position) ? String.valueOf(
                ((WorkOrdersPageFragment) getFragmentAtPosition(position)).getWorkOrdersPagePresenter().getPendingCount()) : "X";
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Reassigns only when the shown fragment changes; super still runs on every call.
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }

        super.setPrimaryItem(container, position, object);
    }

    public boolean stateIsValid(int position) {
        return containsFragment(position);
    }

    public void disposeEverything() {
        for (int i = 0; i < getCount(); i++) {
            Fragment fragment = getFragments().get(i);
            if (fragment != null) {
                ((WorkOrdersPageFragment) fragment).disposeEverything();
            }
        }
    }

    public String getAllCount(int position) {
        return containsFragment(position) ? String.valueOf(
                ((WorkOrdersPageFragment) getFragmentAtPosition(position)).getWorkOrdersPagePresenter().getAllCount()) : "X";
    }
}
