/*
 * Two shared constants for the raw values none and stopIfEnoughMatches. No equals is defined here
 * or in the base, so instances compare by identity.
 */
package app.search;

public final class KnownMultipleQueriesStrategy extends MultipleQueriesStrategy {
    public static final KnownMultipleQueriesStrategy NONE = new KnownMultipleQueriesStrategy("none");
    public static final KnownMultipleQueriesStrategy STOP_IF_ENOUGH_MATCHES = new KnownMultipleQueriesStrategy("stopIfEnoughMatches");

    public KnownMultipleQueriesStrategy(String rawValue) {
        super(rawValue);
    }
}
