/*
 * Abstract base for failure reasons; it adds nothing to EventBus itself.
 */
package app.model;

import events.EventBus;

public abstract class FailureReason extends EventBus {
}
