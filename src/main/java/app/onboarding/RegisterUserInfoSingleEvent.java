/*
 * Two distinct shared instances: closeEvent, sent by RegisterUserInfoViewModel.load, and
 * submitSuccessEvent, sent by SaveRegisterUserInfoCoroutine after it stores the names. Both are
 * the same class, so they differ only by identity.
 */
package app.onboarding;

public final class RegisterUserInfoSingleEvent extends RegisterUserInfoEvent {
    public static final RegisterUserInfoSingleEvent closeEvent;
    public static final RegisterUserInfoSingleEvent submitSuccessEvent;

    static {
        RegisterUserInfoSingleEvent registerUserInfoSingleEvent = new RegisterUserInfoSingleEvent();
        closeEvent = registerUserInfoSingleEvent;
        RegisterUserInfoSingleEvent registerUserInfoSingleEvent2 = new RegisterUserInfoSingleEvent();
        submitSuccessEvent = registerUserInfoSingleEvent2;
    }
}
