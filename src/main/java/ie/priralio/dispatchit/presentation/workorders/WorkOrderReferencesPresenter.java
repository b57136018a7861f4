/*
 * Contract for a screen that loads one work order's references. showView attaches the view, and
 * showReferences starts the load and reports progress, results or an error back through View.
 * onPause stops the load.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Reference;
import ie.priralio.dispatchit.presentation.Presenter;

import java.util.List;

/**
 * {@link WorkOrderReferencesPresenterImpl} api.
 *
 */
public interface WorkOrderReferencesPresenter extends Presenter {

    void showView(View view);


    void showReferences(long workOrderId);

    void onPause();


    interface View extends Presenter.View {

        void showProgress();

        void showError(String message);

        void hideProgress();

        void onShowReferences(List<Reference> references);
    }
}
