/*
 * Singleton save-checkbox state meaning the checkbox is not shown; any HiddenState equals any
 * other, and the hash is a fixed constant to match.
 */
package app.checkout3;

public final class HiddenState extends SaveCheckboxState {
    public static final HiddenState hidden = new HiddenState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        return obj instanceof HiddenState;
    }

    @Override
    public final int hashCode() {
        return 674033795;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
