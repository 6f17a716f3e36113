package app.model;

/**
 * Discount applied to a fixed-price bundle.
 */
public enum DiscountType {
    None,
    Percent,
    Free,
    Amount;
}
