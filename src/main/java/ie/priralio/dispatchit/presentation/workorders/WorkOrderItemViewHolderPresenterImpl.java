/*
 * Presents one work order item row. bind formats the item's quantity, unit type and description
 * into one line and shows a warning when the item's isFailingToSync flag is set. Clicks are passed
 * to the adapter presenter. setView, setAdapterPresenter and setWorkOrderItem must all be called
 * before bind or onItemClick.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.presentation.model.ItemPresentation;

public class WorkOrderItemViewHolderPresenterImpl implements WorkOrderItemViewHolderPresenter {

    private View view;
    private WorkOrderAdapterPresenter workOrderAdapterPresenter;
    private ItemPresentation workOrderItem;

    @Override public void setView(View view) {
        this.view = view;
    }

    @Override public void setAdapterPresenter(WorkOrderAdapterPresenter workOrderAdapterPresenter) {
        this.workOrderAdapterPresenter = workOrderAdapterPresenter;
    }

    @Override public void setWorkOrderItem(ItemPresentation workOrderItem) {
        this.workOrderItem = workOrderItem;
    }

    @Override public void bind() {
        // For quantity 3, unit type "box" and description "Cable" the text is "3 x box - Cable";
        // %d needs an integral quantity or String.format throws.
        view.setItemDetails(String.format("%d x %s - %s", workOrderItem.getQuantity(), workOrderItem.getUnitType(),
                workOrderItem.getDescription()));
        view.setWarningVisible(workOrderItem.isFailingToSync());
    }

    @Override
    public void disposeEverything() {

    }

    @Override
    public void onItemClick() {
        workOrderAdapterPresenter.onItemClick(workOrderItem);
    }
}
