// Stand-in for the Singular attribution SDK's tracker holder (not served by any registry): after
// init it holds one tracker with a session id; enqueued events are kept in memory and logged,
// nothing is sent.
package tracking.core;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import tracking.Util;
import tracking.events.SingularEvent;

public final class SingularTrackerHolder {
    public static SingularTracker singularTracker;

    private SingularTrackerHolder() {
    }

    public static synchronized void init(Context context, SingularConfig config) {
        if (singularTracker == null) {
            singularTracker = new SingularTracker(config);
        }
    }

    public static boolean isAvailable() {
        return singularTracker != null;
    }

    public static void handleException(RuntimeException e) {
        Log.w("Singular", "tracker failure", e);
    }

    public static final class ActivityTracker {
        public final long sessionId;

        ActivityTracker(long sessionId) {
            this.sessionId = sessionId;
        }
    }

    public static final class SingularTracker {
        public final SingularConfig config;
        public final ActivityTracker activityTracker = new ActivityTracker(System.currentTimeMillis());
        public final List<SingularEvent> queue = new ArrayList<>();
        /** The app's user id that the SDK attaches to what it sends (empty once unset). */
        public volatile String customUserId = "";

        SingularTracker(SingularConfig config) {
            this.config = config;
        }

        public synchronized void enqueue(SingularEvent event) {
            queue.add(event);
            Util.markEventSent(event.name);
            Log.d("Singular", "event " + event.name);
        }
    }
}
