/*
 * Stateless hidden variant of LanguageSelectionState, used through the single HIDDEN instance; any
 * two instances compare equal and share one fixed hash.
 */
package app.ui.composables;

public final class HiddenLanguageState extends LanguageSelectionState {
    public static final HiddenLanguageState HIDDEN = new HiddenLanguageState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HiddenLanguageState;
    }

    @Override
    public final int hashCode() {
        return 1876311041;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
