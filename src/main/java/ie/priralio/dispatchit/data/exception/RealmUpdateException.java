package ie.priralio.dispatchit.data.exception;

/**
 * Generic exception thrown if a Realm update couldn't be performed successfully
 */

public class RealmUpdateException extends Exception {
    /**
     * The given string becomes the message; it is not a cause.
     */
    public RealmUpdateException (String exception) {
        super(exception);
    }
}
