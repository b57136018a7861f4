package ie.priralio.dispatchit.data.exception;

/**
 * Thrown if work order details are not found
 */

public class WorkOrderNotFoundException extends Exception {
    /**
     * The message is fixed, and no work order id is carried with it.
     */
    public WorkOrderNotFoundException() {
        super("WorkOrder details not found.");
    }
}
