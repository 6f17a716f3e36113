package app.login;

/**
 * Three fixed navigation events; use these constants, not new instances.
 */
public final class NavigationEvents extends LoginEvent {
    public static final NavigationEvents Back = new NavigationEvents();
    public static final NavigationEvents Close = new NavigationEvents();
    public static final NavigationEvents Retry = new NavigationEvents();
}
