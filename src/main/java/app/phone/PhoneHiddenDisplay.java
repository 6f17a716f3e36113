/*
 * The singleton PhoneDisplayState that carries no phone number and is the starting value of the
 * phoneDisplayState flow; PhoneVisibleDisplay is the variant that holds a number.
 */
package app.phone;

public final class PhoneHiddenDisplay extends PhoneDisplayState {

    public final static app.phone.PhoneHiddenDisplay INSTANCE = new app.phone.PhoneHiddenDisplay();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.phone.PhoneHiddenDisplay)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -879663973;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }

}
