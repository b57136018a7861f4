/*
 * Contract for one work order item row: its presenter receives an ItemPresentation and the adapter
 * presenter, binds details and warning visibility to the row view, and handles taps.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.presentation.Presenter;
import ie.priralio.dispatchit.presentation.model.ItemPresentation;

public interface WorkOrderItemViewHolderPresenter extends Presenter {
    void setView(View view);

    void bind();

    void setWorkOrderItem(ItemPresentation workOrderItem);

    void onItemClick();

    void setAdapterPresenter(WorkOrderAdapterPresenter adapterPresenter);

    interface View extends Presenter.View {
        void setItemDetails(String description);
        void setWarningVisible(boolean isVisible);
    }
}
