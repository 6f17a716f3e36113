package app.promocode;

/**
 * The promo code screen's close event: back without a code.
 */
public final class ProfileNavigationEvent extends PromoCodeEvent {
    public static final ProfileNavigationEvent instance = new ProfileNavigationEvent();
}
