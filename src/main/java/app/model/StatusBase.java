package app.model;

import events.EventBus;

/**
 * Abstract EventBus subtype that adds no members of its own.
 */
public abstract class StatusBase extends EventBus {
}
