package app.onboarding;

/** Common type of the register_user_info screen's events (RegisterUserInfoSingleEvent). */
public abstract class RegisterUserInfoEvent {
}
