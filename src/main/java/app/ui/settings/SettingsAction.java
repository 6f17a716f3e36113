package app.ui.settings;

/** The common type of the settings screen's navigation events (BackAction). */
public abstract class SettingsAction {
}
