/*
 * Holds the current reference list for a list adapter and serves its size and its entries by
 * position.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Reference;

import java.util.List;

/**
 * {@link WorkOrderReferencesAdapterPresenter} implementation details.
 */
public class WorkOrderReferencesAdapterPresenterImpl implements WorkOrderReferencesAdapterPresenter {

    private View view;
    private WorkOrderReferencesPresenter workOrderReferencesPresenter;
    /**
     * Set only in onDataChange and kept as the caller's own list rather than a copy, so getCount
     * and getReference also see later changes the caller makes to it.
     */
    private List<Reference> references;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public int getCount() {
        return references.size();
    }

    @Override
    public Reference getReference(int position) {
        return references.get(position);
    }

    @Override
    public void setWorkOrderReferencesPresenter(WorkOrderReferencesPresenter workOrderReferencesPresenter) {
        this.workOrderReferencesPresenter = workOrderReferencesPresenter;
    }

    @Override
    public void onDataChange(List<Reference> references) {
        this.references = references;
        // The list is stored before the view is notified, so the adapter's redraw reads the new
        // data.
        view.notifyAdapter();
    }

    @Override
    public void disposeEverything() {

    }


}
