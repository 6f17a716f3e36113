package suggestion;

/**
 * A search suggestion.
 */
public abstract class Suggestion {
}
