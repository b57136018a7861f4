package ie.priralio.dispatchit.data.exception;

/**
 * Thrown if the 'Complete' EventType is not found
 */

public class CompleteEventTypeNotFoundException extends Exception {
    /**
     * The message is fixed, and no event code or id is carried.
     */
    public CompleteEventTypeNotFoundException() {
        super("'Complete' event type not found.");
    }
}
