package app.forgotpassword;

/** The forgot-password success screen's close button (ForgotPasswordSuccessViewModel.load). */
public final class ForgotPasswordClose extends NavigationEvent {
    public static final ForgotPasswordClose INSTANCE = new ForgotPasswordClose();
}
