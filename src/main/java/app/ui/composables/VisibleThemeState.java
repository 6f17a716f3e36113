/*
 * Visible variant of ThemeSelectionState holding the offered themes and the selected position,
 * compared by value so states with equal contents match.
 */
package app.ui.composables;

import java.util.ArrayList;
import java.util.List;

import tp.AbstractUntypedDecoder;

public final class VisibleThemeState extends ThemeSelectionState {
    /**
     * Position of the selected entry in themes; compared in equals and weighted by 31 in hashCode.
     */
    public final int languageSelectedIndex;
    public final List themes;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleThemeState)) {
            return false;
        }
        VisibleThemeState visibleThemeState = (VisibleThemeState) obj;
        if (this.languageSelectedIndex != visibleThemeState.languageSelectedIndex) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.themes, visibleThemeState.themes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For index 1 and a list hashing to 5, the result is 1*31+5 = 36.
        return this.themes.hashCode() + (Integer.hashCode(this.languageSelectedIndex) * 31);
    }

    @Override
    public final String toString() {
        return "Visible(languageSelectedIndex=" + this.languageSelectedIndex + ", themes=" + this.themes + ")";
    }

    /**
     * Stores the given list itself; it is not copied here.
     */
    public VisibleThemeState(int languageSelectedIndex, ArrayList themeList) {
        this.languageSelectedIndex = languageSelectedIndex;
        this.themes = themeList;
    }
}
