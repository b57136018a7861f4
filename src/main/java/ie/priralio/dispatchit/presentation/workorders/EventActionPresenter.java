/*
 * Contract for the screen that records an event against a work order. The presenter receives the
 * work order id, event type, work order list, POD image and signature paths, reacts to text edits,
 * loading and submission, and can check the camera scanner by IMEI. The view shows or hides the
 * name, generic, POD, note and signature fields, reports validation for each, and shows progress.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.presentation.FragmentPresenter;

import java.io.File;
import java.util.List;

public interface EventActionPresenter extends FragmentPresenter {

    void genericContentChanged(String content);

    void nameContentChanged(String content);

    void noteContentChanged(String content);

    void onSubmit();

    void load();

    void setView(View view);

    void setWorkOrderId(long workOrderId);
    void setEventType(long eventTypeId);
    void setWorkOrderList(List<? extends WorkOrder> workOrderList);
    List<? extends WorkOrder> getWorkOrderList();
    File getImageDirectory();
    void setTitle(long workOrderNumber);
    void setPodImagePath(String podImagePath);
    long getWorkOrderId();
    long getEventTypeId();
    String getPodImagePath();
    void setSignaturePath(String signaturePath);
    /**
     * Takes the same IMEI check as the barcode presenter; the result maps to the view's
     * checkCamera or barcodeDetectorIsNotOperational.
     */
    void checkCamScanner(String imei);

    void initLocation();

    interface View extends FragmentPresenter.View {
        void setTitle(long workOrderNumber);
        void setNameInvisible();
        void setGenericVisible();
        void setPodVisible();
        void setNoteVisible();

        void setButtonsVisible();

        void renameSignatureLabels();

        void setGenericLabel(String label);

        void setSignatureContainerVisible();

        void setSignatureInvisible();

        void setSignatureValidation(boolean valid);

        void setPodValidation(boolean valid);

        void setNoteValidation(boolean valid);

        /**
         * POD, note and signature validation each have a boolean-only form and one that also
         * carries an int reason.
         */
        void setPodValidation(boolean valid, int reason);

        void setNoteValidation(boolean valid, int reason);

        void setGenericValidation(boolean valid, String reason);

        /**
         * The generic field can be validated from a boolean with a String reason, or from the raw
         * text with its validator and error strings.
         */
        void setGenericValidation(String text, String validator, String error);

        void setSignatureValidation(boolean valid, int reason);

        void workOrderCompleted();

        void barcodeDetectorIsNotOperational();

        void checkCamera();

        void hideProgress();

        void showProgress();
    }
    void onDestroy();
}
