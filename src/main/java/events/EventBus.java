package events;

/**
 * Shared supertype of several small app hierarchies (payment methods, request states, statuses, failure reasons).
 */
public abstract class EventBus {
}
