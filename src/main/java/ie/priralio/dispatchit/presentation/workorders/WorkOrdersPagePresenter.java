package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.presentation.Presenter;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;

import java.util.List;

import org.joda.time.DateTime;

/**
 *  Presenter for a single day's page of work orders
 */

public interface WorkOrdersPagePresenter extends Presenter {
    interface View extends Presenter.View {
        /* WORKORDER FUNCTIONALITY */
        // open the details of a work order
        void openWorkOrderDetails(WorkOrder workOrder);

        /**
         * Called once the day's load has completed, after dataChange has delivered the list.
         */
        void workOrderLoadingCompleted();

        void workOrderHandleLongPress();


        void dataChange(List<WorkOrderPresentation> workOrderPresentations);

        void showProgress();

        void hideProgress();

        /* GENERAL INFO */
        void showError(String error);
    }

    void setView(View view);

    void loadData();

    void handleLongClick();

    void onWorkOrderClick(WorkOrder workOrder);

    // count of work orders with a 'complete' or 'canceled' status
    int getCompleteCount();

    // count of workorders with a 'pending' status
    int getPendingCount();

    int getAllCount();

    /**
     * The day this page loads; it must be set before loadData, which queries by it.
     */
    DateTime getCurrentDate();

    void setCurrentDate(DateTime date);

    int getPosition();

    void setPosition(int position);
}
