/*
 * Singleton back-navigation message. Every BackAction equals every other, so hashCode can return a
 * fixed constant, and toString gives a fixed label.
 */
package app.callbacks;

public final class BackAction extends MessageBase {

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
        return 201615037;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
