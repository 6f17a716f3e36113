package app.navigation2;

/** A navigation event of the dashboard's own screen (BackAction). */
public abstract class NavigationAction {
}
