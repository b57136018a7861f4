package ie.priralio.dispatchit.presentation.workorders;

import android.os.Bundle;

import ie.priralio.dispatchit.presentation.FragmentPresenter;

import java.util.List;

import org.joda.time.DateTime;

/**
 *  Presenter for the work orders pager
 */

public interface WorkOrdersPresenter extends FragmentPresenter {
    interface View extends FragmentPresenter.View {
        void dataChange(List<DateTime> dates, int position);

        void showProgress();

        void hideProgress();

        void setPageTitle(int position);

        /**
         * position is the pager's page; hideFooter is set while several orders are selected.
         */
        void updateFooter(int position, boolean hideFooter);
    }

    void setView(View view);

    void loadData();

    void loadData(DateTime currentDate);

    boolean couldBeRestored();

    void restore();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void updateFooter(int position, boolean hideFooter);

    void setFragmentPagerCurrentPosition(int position);

    // Reset view focus to current day
    void resetPositionToDay();

    void setPageTitle(int position);

    void onPause();
}
