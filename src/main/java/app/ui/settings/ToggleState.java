package app.ui.settings;

/** The common type of HiddenState, VisibleState. */
public abstract class ToggleState {
}
