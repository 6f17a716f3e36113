package app.model;

/**
 * Single shared PurchaseEvent with no fields; it compares only by identity.
 */
public final class ProductChoice extends PurchaseEvent {
    public static final ProductChoice INSTANCE = new ProductChoice();
}
