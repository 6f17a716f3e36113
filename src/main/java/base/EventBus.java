package base;

/**
 * Request state: Idle, Initial, Loading2 or Error2.
 */
public abstract class EventBus {
}
