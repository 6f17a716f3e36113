package app.ui.composables;

/** The theme picker's state: VisibleThemeState or HiddenThemeState. */
public abstract class ThemeSelectionState {
}
