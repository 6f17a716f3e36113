// Stand-in for the Singular attribution SDK's helpers (not served by any registry): which
// once-only events were already sent in this process.
package tracking;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Util {
    private static final Set<String> sentEvents = Collections.synchronizedSet(new HashSet<>());

    private Util() {
    }

    public static boolean isEventSent(String eventName) {
        return sentEvents.contains(eventName);
    }

    public static void markEventSent(String eventName) {
        sentEvents.add(eventName);
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
