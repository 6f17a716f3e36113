package app.paywall;

/**
 * What the deals screen is asked to do (BackAction, ProductAction).
 */
public interface CatalogAction {
}
