package app.model;

/**
 * Kind of promotion attached to a bundle.
 */
public enum PromoType {
    PromoCode,
    Discount,
    FreeItem,
    General;
}
