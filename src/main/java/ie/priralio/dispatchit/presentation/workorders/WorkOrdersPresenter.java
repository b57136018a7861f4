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

        void setPageTitle(int resId);

        /**
         * complete is a count, while pending is only a flag for whether any remain.
         */
        void updateFooter(int complete, boolean pending);
    }

    void setView(View view);

    void loadData();

    void loadData(DateTime currentDate);

    boolean couldBeRestored();

    void restore();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void updateFooter(int position, boolean isComplete);

    void setFragmentPagerCurrentPosition(int position);

    // Reset view focus to current day
    void resetPositionToDay();

    void setPageTitle(int type);

    void onPause();
}
