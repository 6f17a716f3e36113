package app.phone;

/** The common type of PhoneHiddenDisplay, PhoneVisibleDisplay. */
public abstract class PhoneDisplayState {
}
