package ie.priralio.dispatchit.presentation.notification;

/**
 * Interface for NotificationPresenterImpl
 */

public interface NotificationPresenter {

    /**
     * Implemented by whatever can open a work order when a notification is tapped.
     */
    interface View {
        /**
         * Opens the Work Order with the given id.
         * @param workOrderId
         */
        void openWorkOrder(long workOrderId);
    }

    /**
     * Set the notification view
     * @param view
     */
    void setView(NotificationPresenter.View view);

    /**
     * Initialise OneSignal and get Ids.
     */
    void init();

    /**
     * Dispose OneSignalIds task.
     */
    void onTerminate();
}
