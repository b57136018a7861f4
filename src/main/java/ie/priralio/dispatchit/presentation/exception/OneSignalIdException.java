/*
 * Checked exception whose message quotes both given identifiers in order; a null argument shows up
 * as the text null.
 */
package ie.priralio.dispatchit.presentation.exception;

public class OneSignalIdException extends Exception {

    public OneSignalIdException(String oneSignalUserId, String googleRegistrationToken) {
        super("OneSignalId: '" + oneSignalUserId + "', " +
                "GoogleRegistrationToken: '" + googleRegistrationToken + "'.");
    }
}
