/*
 * A stateless singleton PaymentType for the register action; any two instances are equal and share
 * one fixed hash, and toString returns Register.
 */
package app.welcome;

public final class RegisterAction extends PaymentType {

    public final static app.welcome.RegisterAction INSTANCE = new app.welcome.RegisterAction();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.welcome.RegisterAction)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1344160745;
    }

    @Override
    public final String toString() {
        return "Register";
    }

}
