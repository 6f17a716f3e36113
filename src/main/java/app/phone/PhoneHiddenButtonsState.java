/*
 * The singleton ButtonsState that carries no buttons; PhoneVerificationViewModel starts its
 * buttonState flow with INSTANCE, and PhoneVisibleButtonsState is the variant that holds buttons.
 */
package app.phone;

public final class PhoneHiddenButtonsState extends ButtonsState {

    public final static app.phone.PhoneHiddenButtonsState INSTANCE = new app.phone.PhoneHiddenButtonsState();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.phone.PhoneHiddenButtonsState)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1491076931;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }

}
