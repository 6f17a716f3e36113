package app.model;

/**
 * Which promotion a social-sharing prompt is about.
 */
public enum SocialSharingPromptType {
    PROMO_CODE,
    DISCOUNT,
    FREE_ITEM,
    GENERAL;
}
