/*
 * Singleton UiState meaning no error dialog is shown; equality is by type, so re-setting Hidden on
 * a StateFlow emits nothing new.
 */
package app.ui.state;

public final class Hidden extends UiState {
    public static final Hidden INSTANCE = new Hidden();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Hidden)) {
            return false;
        }
        Hidden hidden = (Hidden) other;

        return true;
    }

    @Override
    public final int hashCode() {
        // A constant, so every equal Hidden shares one hash.
        return -403384277;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
