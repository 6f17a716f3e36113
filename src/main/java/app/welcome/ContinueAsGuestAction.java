/*
 * A stateless singleton PaymentType for continuing as a guest; every instance equals every other
 * and shares one fixed hash, so it works as a map key or set member.
 */
package app.welcome;

public final class ContinueAsGuestAction extends PaymentType {

    public final static app.welcome.ContinueAsGuestAction INSTANCE = new app.welcome.ContinueAsGuestAction();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.welcome.ContinueAsGuestAction)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1506452949;
    }

    @Override
    public final String toString() {
        return "ContinueAsGuest";
    }

}
