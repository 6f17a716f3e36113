package app.model;

import events.EventBus;

/**
 * Abstract base for request states, adding nothing to EventBus.
 */
public abstract class RequestState extends EventBus {
}
