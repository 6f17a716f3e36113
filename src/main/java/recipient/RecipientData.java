package recipient;

/**
 * Social contact details of a recipient (Twitter, WhatsApp...).
 */
public abstract class RecipientData extends social.SocialAccountData {
}
