/*
 * Adapter-side contract for a list of work order references. The owning screen pushes a new list
 * through onDataChange and the view is told to refresh. Rows then read the count and each
 * Reference by position.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.presentation.Presenter;

import java.util.List;

/**
 * Work Order Reference Adapter Presenter api.{@link WorkOrderReferencesAdapterPresenterImpl}
 */

public interface WorkOrderReferencesAdapterPresenter extends Presenter {

    void setView(View view);

    int getCount();

    Reference getReference(int position);

    void setWorkOrderReferencesPresenter(WorkOrderReferencesPresenter workOrderReferencesPresenter);

    void onDataChange(List<Reference> references);

    interface View extends Presenter.View {
        void notifyAdapter();

    }
}
