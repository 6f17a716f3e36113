package app.phone2;

/** The common type of BackAction, BackWithSuccessAction. */
public abstract class NavigationAction {
}
