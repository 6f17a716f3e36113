package app.forgotpassword;

/** The forgot-password success screen's navigation events: the back button's (backClick) and the close button's (ForgotPasswordClose). */
public class NavigationEvent {
    public static final NavigationEvent backClick = new NavigationEvent();
}
