/*
 * Contract for one address row: the presenter gets its view, the shared adapter presenter and a
 * row position, and bind pushes that row's formatted text fields to the view.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.presentation.Presenter;

public interface WorkOrderAddressViewHolderPresenter extends Presenter {

    interface View extends Presenter.View {

        void bind();

        void setTown(String text);

        void setContact(String text);

        void setAddress(String text);

        void setRegion(String text);

        void setCountry(String text);

        void setDescription(String text);
    }

    void setView(View view);

    void setAdapterPresenter(WorkOrderAddressesAdapterPresenter adapterPresenter);

    void setPosition(int position);

    void bind();

    void onMapClick();

    void onPhoneClick();
}
