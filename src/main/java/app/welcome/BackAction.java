/*
 * A stateless singleton PaymentType for the back action; WelcomeViewModel.load offers INSTANCE to
 * its event flow.
 */
package app.welcome;

public final class BackAction extends PaymentType {

    public final static app.welcome.BackAction INSTANCE = new app.welcome.BackAction();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.welcome.BackAction)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -295932837;
    }

    @Override
    public final String toString() {
        return "Back";
    }

}
