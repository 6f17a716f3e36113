package app.ui.composables;

/** The language picker's state: VisibleLanguageState or HiddenLanguageState. */
public abstract class LanguageSelectionState {
}
