/*
 * Unchecked exception carrying a message and its causing exception; it needs no throws clause.
 */
package ie.priralio.dispatchit.data.exception;

public class DateParsingException extends RuntimeException {

    public DateParsingException(String message, Exception exception) {
        super(message, exception);
    }
}
