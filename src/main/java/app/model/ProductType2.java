package app.model;

/**
 * How a product is delivered; direct top-ups qualify for the one-page checkout.
 */
public enum ProductType2 {
    DIRECT_TOPUP,
    VOUCHER;
}
