/*
 * A stateless form action reached through a shared instance. Any two instances are equal, the hash
 * is constant, and toString prints Back rather than the class name.
 */
package paymentform;

public final class BackAction extends FormAction {
    public static final BackAction instance = new BackAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 848060227;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
