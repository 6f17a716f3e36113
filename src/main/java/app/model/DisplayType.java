package app.model;

/**
 * Layout of a product's bundles; raw names CARD (ordinal 0) and LIST (ordinal 1).
 */
public enum DisplayType {
    Card,
    Grid;
}
