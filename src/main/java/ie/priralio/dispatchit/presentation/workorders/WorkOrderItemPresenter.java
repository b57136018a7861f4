package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Item;
import ie.priralio.dispatchit.presentation.FragmentPresenter;

/**
 * Presenter for editing one work order item: quantity, sub-quantity, weight and description.
 */
public interface WorkOrderItemPresenter extends FragmentPresenter {

    interface View extends FragmentPresenter.View {
        void setQuantity(String quantity);

        void setSubQuantity(String subQuantity);

        void setUnitType(String unitType);

        void setSubUnitType(String subUnitType);

        void setDescription(String description);

        void setWeight(String weight);

        /**
         * Each Invalid method takes the validation code of the error to show. The matching
         * Valid method clears that error.
         */
        void setQuantityInvalid(int validationCode);

        void setSubQuantityInvalid(int validationCode);

        void setWeightInvalid(int validationCode);

        void onSaved();

        void setQuantityValid();

        void setSubQuantityValid();

        void setWeightValid();

        void setButtonsEnabled(boolean enabled);
    }

    void setView(WorkOrderItemPresenter.View view);

    Item getWorkOrderItem();

    void setWorkOrderItem(Item workOrderItem);

    void loadData();

    /**
     * Takes the raw field text as strings, so parsing and checking happen in the presenter.
     */
    void validate(String quantity, String subQuantity, String weight);

    /**
     * Receives the same three field strings plus the notes. The view's onSaved signals that
     * saving is done.
     */
    void onSave(String quantity, String subQuantity, String weight, String notes);

    void onPause();
}
