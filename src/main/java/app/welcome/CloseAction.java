/*
 * A stateless singleton PaymentType for the close action; any CloseAction equals any other, and
 * toString gives Close.
 */
package app.welcome;

public final class CloseAction extends PaymentType {

    public final static app.welcome.CloseAction INSTANCE = new app.welcome.CloseAction();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof app.welcome.CloseAction)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -582720252;
    }

    @Override
    public final String toString() {
        return "Close";
    }

}
