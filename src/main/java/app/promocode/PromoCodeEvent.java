package app.promocode;

/**
 * Common type of the promo code screen's events: BackWithResult (the code was accepted) and
 * ProfileNavigationEvent (closed without one).
 */
public abstract class PromoCodeEvent {
}
