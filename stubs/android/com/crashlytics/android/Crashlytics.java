/*
 * Stand-in for the Crashlytics crash reporter, which no package registry serves. The reporter is
 * never initialised here: getInstance() gives null, which the app's CrashlyticsUtil checks before
 * each call, so nothing is reported anywhere.
 */
package com.crashlytics.android;

public class Crashlytics {

    private Crashlytics() {
    }

    /** The initialised reporter, or null when it was never started (always, here). */
    public static Crashlytics getInstance() {
        return null;
    }

    public static void logException(Throwable throwable) {
    }

    public static void log(String message) {
    }

    public static void setUserName(String name) {
    }
}
