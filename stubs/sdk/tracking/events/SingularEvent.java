// Stand-in for the Singular attribution SDK's event (not served by any registry): a named event
// with optional JSON attributes.
package tracking.events;

public final class SingularEvent {
    public final String name;
    public final String attributes;

    public SingularEvent(String name, String attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}
