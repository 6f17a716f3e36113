package app.model;

/**
 * Kind of a push notification, matched by name against the message's type; each has its notification channel. Unknown types are Z_OTHER.
 */
public enum NotificationType {
    CART,
    FULFILMENT,
    GEMS,
    PAYMENT,
    PRODUCT,
    PROFILE,
    PROMO,
    PROVIDER,
    REFERRAL,
    REFUND,
    REWARD,
    VIP,
    WALLET,
    Z_OTHER;
}
