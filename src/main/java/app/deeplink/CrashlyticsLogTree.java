package app.deeplink;

import java.util.concurrent.CancellationException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Timber tree that forwards log messages to Firebase Crashlytics.
 * Priorities 2 to 4 (verbose, debug, info) are not forwarded.
 */
public final class CrashlyticsLogTree extends timber.log.Timber.Tree {

    public final FirebaseCrashlytics core;

    public CrashlyticsLogTree(FirebaseCrashlytics crashlytics) {
        this.core = crashlytics;
    }

    @Override
    protected final void log(int priority, String tag, String message, Throwable throwable) {
        // Only priorities outside 2 to 4 reach Crashlytics; every other value, including
        // unexpected ones, is forwarded.
        if (priority == 2 || priority == 3 || priority == 4) {
            return;
        }
        FirebaseCrashlytics crashlytics = this.core;
        if (throwable == null) {
            // Formats a line such as "6/Net: timeout"; Crashlytics times it from its own start.
            String line = priority + "/" + tag + ": " + message;
            crashlytics.log(line);
            return;
        }
        // Cancellations are dropped with no log line at all.
        if (throwable instanceof CancellationException) {
            return;
        }
        // Crashlytics captures the thread and time here on the logging thread.
        crashlytics.recordException(throwable);
    }
}
