/*
 * Singleton panel state with no data, the counterpart of Visible, which names a recipient.
 */
package app.recipient3;

/**
 * Represents the hidden state.
 */
public final class Hidden extends RecipientPanelState {

    public static final Hidden INSTANCE = new Hidden();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Hidden)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating every Hidden as equal.
        return 732624456;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
