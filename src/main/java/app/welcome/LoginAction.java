/*
 * A stateless singleton PaymentType for the login action; equality is by type alone, so any
 * LoginAction matches INSTANCE, and toString gives Login.
 */
package app.welcome;

public final class LoginAction extends PaymentType {

    public final static app.welcome.LoginAction INSTANCE = new app.welcome.LoginAction();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.welcome.LoginAction)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -574327179;
    }

    @Override
    public final String toString() {
        return "Login";
    }

}
