/*
 * Two separate instances: ResetPasswordViewModel.load sends INSTANCE, and DISMISSED is a distinct
 * object.
 */
package app.resetpassword;

public final class ResetPasswordNavigation extends ProfileNavigationEvent {
    public static final ResetPasswordNavigation INSTANCE = new ResetPasswordNavigation();
    public static final ResetPasswordNavigation DISMISSED = new ResetPasswordNavigation();
}
