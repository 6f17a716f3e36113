/*
 * Singleton checkout state that prints as "Back". Its equality accepts any BackState instance, and
 * its hash code is one fixed constant to match.
 */
package app.checkout4;

public final class BackState extends CheckoutState {


    @Override
    public boolean equals(final Object object) {

        return this == object || object instanceof BackState;
    }

    @Override
    public int hashCode() {
        return -1601926231;
    }

    public String toString() {
        return "Back";
    }
    public static final BackState instance = new BackState();
}
