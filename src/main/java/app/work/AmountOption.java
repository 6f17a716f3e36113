package app.work;

/**
 * Amount state of a bundle: its price, a discounted value, a free product or an own (customer-entered) amount.
 */
public abstract class AmountOption {
}
