package app.model;

/**
 * Badge text shown on a product bundle (e.g. BestValue).
 */
public abstract class TextContent {
    public abstract String label();
}
