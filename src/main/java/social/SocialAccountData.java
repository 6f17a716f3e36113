package social;

/**
 * Social account details (Instagram, TikTok...).
 */
public abstract class SocialAccountData {
}
