/*
 * Checked exception whose message is "System Event Not Found: " followed by the received code.
 */
package ie.priralio.dispatchit.data.exception;

public class SystemEventTypeNotFoundException extends Exception {
    public SystemEventTypeNotFoundException(String receivedEventCode) {
        super("System Event Not Found: " + receivedEventCode);
    }
}
