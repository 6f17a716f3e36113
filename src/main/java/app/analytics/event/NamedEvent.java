/*
 * Base for events identified by a mutable, publicly writable name string.
 */
package app.analytics.event;

public abstract class NamedEvent {
    public String eventName;

    public NamedEvent(String eventName) {
        this.eventName = eventName;
    }

    public NamedEvent() {
    }
}
