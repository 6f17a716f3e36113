package app.cdp3;

/**
 * Source of a CDP points transaction, matched by name; NONE when unknown. Ordinals 0-3 have their own labels.
 */
public enum CdpTransactionType {
    PURCHASE,
    PURCHASE_EARNED,
    ADMIN_ALLOCATION,
    SCHEDULER,
    NONE;
}
