package ie.priralio.dispatchit.util;

import com.crashlytics.android.Crashlytics;

import ie.priralio.dispatchit.data.exception.RetrofitException;

/**
 * Crashlytics util class
 */

public class CrashlyticsUtil {

    /**
     * Ignore the throwable to prevent unnecessary crashlytics report about network issues
     *
     * @param throwable  throwable
     * @param logMessage log message
     */
    public static boolean ignore(Throwable throwable, String logMessage) {

        // A null throwable, a null message, or any non-RetrofitException is never ignored.
        if (throwable != null && logMessage != null && throwable instanceof RetrofitException) {

            RetrofitException retrofitException = (RetrofitException) throwable;

            // Ignore
            if (retrofitException.getType() == RetrofitException.RetrofitErrorTypeEnum.NETWORK &&
                    ignoreNetworkErrorMessage(logMessage)) {
                // Only NETWORK-type errors whose message matches a host-resolution text are
                // suppressed.
                return true;
            }
        }

        return false;
    }

    /**
     * Log throwable to Crashlytics
     *
     * @param throwable throwable
     */
    public static void log(Throwable throwable) {
        // When Crashlytics is not initialised, getInstance gives null and the call does nothing.
        if (Crashlytics.getInstance() != null) {
            Crashlytics.getInstance().logException(throwable);
        }
    }

    /**
     * Log message  to Crashlytics
     *
     * @param logMessage log message
     */
    public static void logMessage(String logMessage) {
        if (Crashlytics.getInstance() != null) {
            Crashlytics.getInstance().log(logMessage);
        }
    }

    /**
     * Log username to Crashlytics
     *
     * @param username username
     */
    public static void setUsername(String username) {
        if (Crashlytics.getInstance() != null) {
            // The setter is static. The instance check only guards against Crashlytics not being
            // initialised.
            Crashlytics.setUserName(username);
        }
    }

    /**
     * Checks if we have a log message that should be ignored (network related issues)
     *
     * @param logMessage log message
     * @return boolean
     */
    private static boolean ignoreNetworkErrorMessage(String logMessage) {

        // The match is a case-sensitive substring check, so "Hostname" does not match.
        return logMessage.contains("Unable to resolve host")
                || logMessage.contains("hostname");
    }
}
