package eligibility.status;

/**
 * CDP points eligibility state shown as a banner (earn points, not eligible, sign in required...).
 */
public abstract class BannerItem {
}
