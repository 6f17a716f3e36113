/*
 * Base type for items that expose a long amount through getValue.
 */
package app.earn;

public abstract class PurchaseItem {
    public abstract long getValue();
}
