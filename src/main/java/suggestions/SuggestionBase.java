package suggestions;

/**
 * Supertype of the app's push message model (RemoteMessage2).
 */
public abstract class SuggestionBase {
}
