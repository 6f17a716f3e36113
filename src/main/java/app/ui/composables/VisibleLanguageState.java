/*
 * Visible variant of LanguageSelectionState holding the offered languages and the selected
 * position, with value equality over both fields so equal contents count as the same state.
 */
package app.ui.composables;

import java.util.List;

import tp.AbstractUntypedDecoder;

public final class VisibleLanguageState extends LanguageSelectionState {
    /**
     * Position of the selected entry in languages; no range check is made here.
     */
    public final int languageSelectedIndex;
    public final List languages;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleLanguageState)) {
            return false;
        }
        VisibleLanguageState visibleLanguageState = (VisibleLanguageState) obj;
        if (this.languageSelectedIndex != visibleLanguageState.languageSelectedIndex) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.languages, visibleLanguageState.languages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights the index by 31 and adds the list hash; for index 2 and a list hashing to 10,
        // the result is 2*31+10 = 72.
        return this.languages.hashCode() + (Integer.hashCode(this.languageSelectedIndex) * 31);
    }

    @Override
    public final String toString() {
        return "Visible(languageSelectedIndex=" + this.languageSelectedIndex + ", languages=" + this.languages + ")";
    }

    public VisibleLanguageState(int languageSelectedIndex, List languages) {
        this.languageSelectedIndex = languageSelectedIndex;
        this.languages = languages;
    }
}
