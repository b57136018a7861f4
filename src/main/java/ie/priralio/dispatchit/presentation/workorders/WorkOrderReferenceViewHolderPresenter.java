package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.presentation.Presenter;

/**
 * Work Order Reference Item viewholder presenter for views of references belonging to a Work Order Item item.
 */

public interface WorkOrderReferenceViewHolderPresenter extends Presenter {

    void setView(View view);

    void setAdapterPresenter(WorkOrderReferencesAdapterPresenter presenter);

    /**
     * Index into the adapter presenter's reference list. It is only read when bind runs.
     */
    void setPosition(int position);

    void bind();

    interface View extends Presenter.View {
        /**
         * Receives the finished "name: value" text, not just the name.
         */
        void setReference(String name);
    }
}
