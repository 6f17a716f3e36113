/*
 * Stateless hidden variant of ThemeSelectionState, used through HIDDEN; all instances compare
 * equal and share one fixed hash.
 */
package app.ui.composables;

public final class HiddenThemeState extends ThemeSelectionState {
    public static final HiddenThemeState HIDDEN = new HiddenThemeState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HiddenThemeState;
    }

    @Override
    public final int hashCode() {
        return -445221055;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
