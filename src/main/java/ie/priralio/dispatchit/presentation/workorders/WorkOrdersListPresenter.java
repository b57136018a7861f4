/*
 * Contract for a fragment that lists work orders. load takes work order ids as strings, and
 * onWorkOrderClick receives the clicked presentation. The View receives the loaded presentations
 * through onDataChange, along with progress toggles and onWorkOrderOpen.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.presentation.FragmentPresenter;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link WorkOrdersListPresenter} api.
 *
 */
public interface WorkOrdersListPresenter extends FragmentPresenter{

    void setView(View view);

    void load(ArrayList<String> workOrderIds);

    void onWorkOrderClick(WorkOrderPresentation workOrderPresentation);

    void onPause();

    interface View extends FragmentPresenter.View {
        void onDataChange(List<WorkOrderPresentation> workOrderPresentations);

        void showProgress();

        void onWorkOrderOpen(WorkOrderPresentation workOrderPresentation);

        void hideProgress();
    }
}
