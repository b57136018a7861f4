/*
 * Contract for the presenter behind a single work-order row: it holds the row's
 * WorkOrderPresentation and position, asks its view to bind, and routes clicks to the
 * adapter-level presenter.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.presentation.Presenter;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;

public interface WorkOrdersViewHolderPresenter extends Presenter {

    interface View extends Presenter.View {
        void bind();
    }

    void setView(final WorkOrdersViewHolderPresenter.View view);

    void setAdapterPresenter(final WorkOrdersAdapterPresenter workOrdersAdapterPresenter);

    void setItemPosition(final int itemPosition);

    void bind();

    WorkOrderPresentation getWorkOrderPresentation();

    void setWorkOrderPresentation(final WorkOrderPresentation workOrderPresentation);


    void onItemClick();

}
