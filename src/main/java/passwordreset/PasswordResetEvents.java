/*
 * Two distinct shared instances of a field-less PasswordResetEvent;
 * ResetPasswordSuccessViewModel.load sends the first one.
 */
package passwordreset;

public final class PasswordResetEvents extends PasswordResetEvent {
    public static final PasswordResetEvents instance = new PasswordResetEvents();

    public static final PasswordResetEvents instanceAlt = new PasswordResetEvents();
}
