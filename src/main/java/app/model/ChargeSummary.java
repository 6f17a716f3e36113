/*
 * Abstract CustomerInput subtype that adds a currency symbol accessor.
 */
package app.model;

public abstract class ChargeSummary extends CustomerInput {
    public abstract String getCurrencySymbol();
}
