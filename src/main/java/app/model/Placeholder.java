/*
 * Stateless EventBus subtype that adds no members beyond the shared INSTANCE.
 */
package app.model;

import events.EventBus;

public final class Placeholder extends EventBus {
    public static final Placeholder INSTANCE = new Placeholder();
}
