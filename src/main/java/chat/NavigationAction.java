package chat;

/** The common type of Back, Shop. */
public abstract class NavigationAction {
}
