/*
 * Keeps its own copy of the work order presentations shown by a list adapter. It routes row clicks
 * to a page presenter, a list presenter or both, depending on which were set. Each data update
 * replaces the whole list and then asks the view to redraw, so setView must come before any data
 * arrives.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * {@link WorkOrdersAdapterPresenter} implementation details.
 */
public class WorkOrdersAdapterPresenterImpl implements WorkOrdersAdapterPresenter {

    private View view;

    private WorkOrdersPagePresenter workOrdersPagePresenter;
    private WorkOrdersListPresenter workOrdersListPresenter;

    /**
     * Starts empty rather than null, so getWorkOrdersCount returns 0 before the first update; the
     * list is refilled in place and never reassigned.
     */
    private List<WorkOrderPresentation> workOrderPresentations = new ArrayList<>();
    private int position;

    @Override
    public void onRefresh(List<WorkOrderPresentation> workOrderPresentations) {
        this.workOrderPresentations.clear();
        onDataChange(workOrderPresentations);
    }

    @Override
    public void onDataChange(List<WorkOrderPresentation> workOrderPresentations) {
        this.workOrderPresentations.clear();
        // Elements are copied, so later edits to the caller's list leave the shown data unchanged
        // until the next update.
        this.workOrderPresentations.addAll(workOrderPresentations);
        view.notifyAdapter();
    }

    /**
     * Indexes presentations by id; when two share an id, the one later in the list wins.
     */
    private HashMap<Long, WorkOrderPresentation> transformToMap(List<WorkOrderPresentation> workOrderPresentations) {
        final HashMap<Long, WorkOrderPresentation> currentWorkOrderPresentations = new HashMap<>();
        for (WorkOrderPresentation workOrderPresentation : workOrderPresentations) {
            currentWorkOrderPresentations.put(workOrderPresentation.getId(), workOrderPresentation);
        }
        return currentWorkOrderPresentations;
    }

    @Override
    public void disposeEverything() {

    }

    @Override
    public WorkOrderPresentation getWorkOrder(int position) {
        return workOrderPresentations.get(position);
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setWorkOrdersPagePresenter(WorkOrdersPagePresenter workOrdersPagePresenter) {
        this.workOrdersPagePresenter = workOrdersPagePresenter;
    }

    @Override
    public void setWorkOrdersListPresenter(WorkOrdersListPresenter workOrdersListPresenter) {
        this.workOrdersListPresenter = workOrdersListPresenter;
    }

    @Override
    public int getWorkOrdersCount() {
        return workOrderPresentations.size();
    }

    @Override
    public void onItemClick(WorkOrderPresentation workOrderPresentation) {

        // Each presenter is optional and checked for null; when both are set, the page presenter
        // is told first.
        if (workOrdersPagePresenter != null) {
            workOrdersPagePresenter.onWorkOrderClick(workOrderPresentation);
        }

        if (workOrdersListPresenter != null) {
            workOrdersListPresenter.onWorkOrderClick(workOrderPresentation);

        }

    }

    @Override
    public void handleLongClick() {
        // Long clicks go only to the page presenter and are ignored when none is set.
        if (workOrdersPagePresenter != null) {
            workOrdersPagePresenter.handleLongClick();
        }
    }


}
