package app.model;

/**
 * Order of bundles in a product's list.
 */
public enum SortType {
    Ascending,
    Descending;
}
