package app.bundle2;

/** The common type of the product screen's navigation actions (BackAction, BundleQuantity). */
public abstract class NavigationAction {
}
