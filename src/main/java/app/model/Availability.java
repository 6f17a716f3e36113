package app.model;

/**
 * Availability of a product or bundle: Enabled, Disabled or NotAvailable.
 */
public abstract class Availability {
}
