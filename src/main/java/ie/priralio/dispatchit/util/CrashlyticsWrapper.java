package ie.priralio.dispatchit.util;

/**
 * Holds an exception together with its log message
 */

public class CrashlyticsWrapper {

    private final Throwable exception;
    private final String logMessage;

    /**
     * The fields are final, so the pair is fixed once constructed.
     */
    private CrashlyticsWrapper(Throwable exception, String logMessage) {
        this.exception = exception;
        this.logMessage = logMessage;
    }
}
