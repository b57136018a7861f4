/*
 * Backs one work-order row in a list. The adapter supplies the view, the adapter presenter, the
 * position and the WorkOrderPresentation through setters. bind() then delegates drawing to the
 * view, and a click hands the stored presentation back to the adapter presenter. setView must
 * precede bind(), and setAdapterPresenter must precede onItemClick().
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;

public class WorkOrdersViewHolderPresenterImpl implements WorkOrdersViewHolderPresenter {

    private WorkOrdersViewHolderPresenter.View view;
    private WorkOrdersAdapterPresenter workOrdersAdapterPresenter;
    private WorkOrderPresentation workOrderPresentation;
    private int position;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setAdapterPresenter(final WorkOrdersAdapterPresenter workOrdersAdapterPresenter) {
        this.workOrdersAdapterPresenter = workOrdersAdapterPresenter;
    }

    @Override
    public void setItemPosition(final int itemPosition) {
        this.position = itemPosition;
    }

    @Override
    public void bind() {
        view.bind();
    }

    @Override
    public WorkOrderPresentation getWorkOrderPresentation() {
        return workOrderPresentation;
    }

    @Override
    public void setWorkOrderPresentation(final WorkOrderPresentation workOrderPresentation) {
        this.workOrderPresentation = workOrderPresentation;
    }

    @Override
    public void onItemClick() {
        // Forwards whatever presentation was last set, which is null if setWorkOrderPresentation
        // was never called.
        workOrdersAdapterPresenter.onItemClick(workOrderPresentation);
    }

    /**
     * Nothing to release, since this presenter holds no subscriptions.
     */
    @Override
    public void disposeEverything() {

    }
}
