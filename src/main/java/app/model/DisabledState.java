/*
 * Shared PurchaseResult instance with no fields; it compares by identity because equals is not
 * overridden.
 */
package app.model;

public final class DisabledState extends PurchaseResult {
    public static final DisabledState INSTANCE = new DisabledState();
}
