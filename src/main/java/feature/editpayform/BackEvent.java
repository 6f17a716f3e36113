/*
 * Singleton event with no state: any BackEvent equals any other, hashCode is a fixed constant and
 * toString gives "Back", so every instance behaves as INSTANCE does.
 */
package feature.editpayform;

public final class BackEvent extends EditPayFormEvent {
    public static final BackEvent INSTANCE = new BackEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1185960736;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
