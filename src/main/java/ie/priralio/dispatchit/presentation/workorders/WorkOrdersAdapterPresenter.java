/*
 * Adapter-side contract for the work order list. Data arrives through onRefresh or onDataChange,
 * and rows read entries by position. Item clicks and long clicks are routed to whichever page or
 * list presenter has been set.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.presentation.Presenter;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;

import java.util.List;

/**
 * Work Order List Adapter Presenter api.{@link WorkOrdersAdapterPresenterImpl}
 */

public interface WorkOrdersAdapterPresenter extends Presenter {
    void onRefresh(List<WorkOrderPresentation> workOrderPresentations);

    void onDataChange(List<WorkOrderPresentation> workOrderPresentations);

    WorkOrderPresentation getWorkOrder(int position);

    /**
     * The view must be set before any data call, because each data change notifies it.
     */
    void setView(View view);

    void setWorkOrdersPagePresenter(WorkOrdersPagePresenter workOrdersPagePresenter);

    void setWorkOrdersListPresenter(WorkOrdersListPresenter workOrdersListPresenter);

    int getWorkOrdersCount();

    void onItemClick(WorkOrderPresentation workOrderPresentation);

    void handleLongClick();

    interface View extends Presenter.View {

        void notifyAdapter();
    }
}
