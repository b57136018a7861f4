/*
 * Presenter for one row in a list of other event types: it keeps its position and adapter
 * presenter, binds name and colour, and handles clicks.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.presentation.Presenter;

public interface OtherEventTypeViewHolderPresnter extends Presenter {
    void setView(View view);
    void setPosition(int position);
    void setAdapterPresenter(OtherEventTypesAdapterPresenter adapterPresenter);
    void bind();
    void onItemClick();

    interface View extends Presenter.View {
        void setName(String name);
        void setColor(String colorHex);
    }
}
