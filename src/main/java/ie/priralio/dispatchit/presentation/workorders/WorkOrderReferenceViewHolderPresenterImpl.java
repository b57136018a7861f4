/*
 * Presents one reference row: bind asks the shared references adapter presenter for the Reference
 * at the stored position and shows it as name and value.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Reference;

/**
 * {@link WorkOrderReferenceViewHolderPresenter} implementation details.
 */
public class WorkOrderReferenceViewHolderPresenterImpl implements WorkOrderReferenceViewHolderPresenter {

    private int position;
    private View view;
    private WorkOrderReferencesAdapterPresenter workOrderReferencesAdapterPresenter;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setAdapterPresenter(WorkOrderReferencesAdapterPresenter workOrderReferencesAdapterPresenter) {
        this.workOrderReferencesAdapterPresenter = workOrderReferencesAdapterPresenter;
    }

    /**
     * The position indexes the adapter presenter's current list, so it must be set before bind and
     * lie within 0 to getCount() - 1.
     */
    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void bind() {
        final Reference reference = workOrderReferencesAdapterPresenter.getReference(position);
        // A reference named "PO" with value "123" is shown as "PO: 123".
        view.setReference(reference.getName() + ": " + reference.getValue());
    }

    @Override
    public void disposeEverything() {

    }
}
