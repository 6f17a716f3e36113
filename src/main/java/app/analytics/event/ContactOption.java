package app.analytics.event;

/**
 * The contact channel a user gave marketing consent for (EmailOption, PhoneOption).
 */
public interface ContactOption {
}
