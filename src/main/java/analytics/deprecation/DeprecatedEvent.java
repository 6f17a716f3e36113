/*
 * Holds one event name and the parameter names marked deprecated for it.
 */
package analytics.deprecation;

import java.util.List;

public final class DeprecatedEvent {

    public String eventName;

    /**
     * Parameter names taken from the event's deprecated_param array; an empty list when that array
     * is absent.
     */
    public List params;
}
