/*
 * A stateless singleton PhoneEvent for going back; PhoneVerificationViewModel.load sends INSTANCE.
 */
package app.phone;

public final class PhoneBackEvent extends PhoneEvent {

    public final static app.phone.PhoneBackEvent INSTANCE = new app.phone.PhoneBackEvent();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.phone.PhoneBackEvent)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 867666580;
    }

    @Override
    public final String toString() {
        return "Back";
    }

}
