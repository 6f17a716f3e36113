/*
 * Three fixed login navigation events held as shared instances; LoginViewModel.load sends Back.
 */
package app.login;

public final class NavigationEvents extends LoginEvent {
    public static final NavigationEvents Back = new NavigationEvents();
    public static final NavigationEvents OpenLoginWithEmail = new NavigationEvents();
    public static final NavigationEvents OpenRegisterMethods = new NavigationEvents();
}
