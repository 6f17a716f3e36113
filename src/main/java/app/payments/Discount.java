package app.payments;

/**
 * A discount: FixedDiscount or PercentDiscount.
 */
public abstract class Discount {
}
