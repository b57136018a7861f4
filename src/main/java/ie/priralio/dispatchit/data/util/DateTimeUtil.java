package ie.priralio.dispatchit.data.util;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeUtil {

    /**
     * Date-time format of the server, always in UTC, e.g. "2024-05-01T08:30:00Z".
     */
    public static final String SERVER_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    private static final DateTimeFormatter SERVER_FORMATTER =
            DateTimeFormat.forPattern(SERVER_DATE_TIME_PATTERN).withZoneUTC();

    /**
     * The date in the path and query of the work order requests, e.g. "2024-05-01". It is the
     * calendar day in the date's own zone.
     */
    public static String getRequestDateFormatted(DateTime date) {
        return date.toString("yyyy-MM-dd");
    }

    /**
     * The date-time in the server's format, or null for null.
     */
    public static String toString(DateTime dateTime) {
        return dateTime == null ? null : SERVER_FORMATTER.print(dateTime);
    }

    /**
     * Reads the server's format into the device's default zone, or null for null.
     */
    public static DateTime fromString(String dateTime) {
        return dateTime == null ? null : new DateTime(SERVER_FORMATTER.parseMillis(dateTime));
    }

    /**
     * Log text, e.g. "Wed 01 May 2024 09:30:00"; "null" for null.
     */
    public static String toPrettyString(DateTime dateTime) {
        return dateTime == null ? "null" : dateTime.toString("EEE dd MMM yyyy HH:mm:ss");
    }

    /**
     * Title of a day page, e.g. "Wed 01 May".
     */
    public static String toTitleString(DateTime dateTime) {
        return dateTime.toString("EEE dd MMM");
    }
}
