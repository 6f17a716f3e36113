package app.phone;

/** The common type of PhoneHiddenButtonsState, PhoneVisibleButtonsState. */
public abstract class ButtonsState {
}
