/*
 * Three separate instances of one field-less class, told apart by which static field holds them;
 * ForgotPasswordViewModel.load sends backInstance.
 */
package feature.forgotpassword;

public final class ForgotPasswordDestinations extends ProfileNavigationEvent {
    public static final ForgotPasswordDestinations backInstance = new ForgotPasswordDestinations();
    public static final ForgotPasswordDestinations backWithSuccessInstance = new ForgotPasswordDestinations();
    public static final ForgotPasswordDestinations closeInstance = new ForgotPasswordDestinations();
}
