package app.payment3;

/** The navigation events of the payment screen (back, billing information, payment methods, promo code, forms, web view). */
public abstract class DisplayType {
}
