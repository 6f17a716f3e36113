package app.deeplink;

import java.util.concurrent.CancellationException;

import pn.d_2;

import tn.k_2;
import tn.l_2;
import tn.n_2;
import tn.q_2;

import app.work.i_2;

/**
 * Timber tree that forwards log messages to Firebase Crashlytics.
 * Priorities 2 to 4 (verbose, debug, info) are not forwarded.
 */
public final class CrashlyticsLogTree extends ey.b_2 {

    public final d_2 core;

    public CrashlyticsLogTree(d_2 crashlytics) {
        this.core = crashlytics;
    }

    @Override
    public final void e(int priority, String tag, String message, Throwable throwable) {
        // Only priorities outside 2 to 4 reach Crashlytics; every other value, including
        // unexpected ones, is forwarded.
        if (priority == 2 || priority == 3 || priority == 4) {
            return;
        }
        d_2 crashlytics = this.core;
        if (throwable == null) {
            // Formats a line such as "6/Net: timeout", timed relative to crashlyticsCore.d.
            String line = priority + "/" + tag + ": " + message;
            q_2 crashlyticsCore = crashlytics.a;
            long elapsed = System.currentTimeMillis() - crashlyticsCore.d;
            n_2 crashlyticsController = crashlyticsCore.g;
            k_2 logTask = new k_2(crashlyticsController, elapsed, line);
            crashlyticsController.e.i(logTask);
            return;
        }
        // Cancellations are dropped with no log line at all.
        if (throwable instanceof CancellationException) {
            return;
        }
        n_2 crashlyticsController = crashlytics.a.g;
        // Thread and time are captured here on the logging thread, not when the queued task runs.
        Thread thread = Thread.currentThread();
        long timestamp = System.currentTimeMillis();
        l_2 task = new l_2(crashlyticsController, timestamp, throwable, thread);
        i_2 callback = crashlyticsController.e;
        androidx.loader.content.g_2 callback2 = new androidx.loader.content.g_2(1, callback, task);
        callback.i(callback2);
    }
}
