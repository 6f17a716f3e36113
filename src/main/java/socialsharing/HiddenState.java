/*
 * Stateless SharingState for a hidden prompt and the initial promptState value; all instances are
 * equal, share a fixed hash and print Hidden.
 */
package socialsharing;

public final class HiddenState implements SharingState {
    public static final HiddenState instance = new HiddenState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HiddenState) && true;
    }

    @Override
    public final int hashCode() {
        return -1820405001;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
