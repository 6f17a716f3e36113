package app.settings2;

/** The common type of the legal information screen's navigation events (BackAction). */
public abstract class NavigationAction {
}
