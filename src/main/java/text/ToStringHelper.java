package text;

/** Shrinker outlines of data-class toString tails; the members are fields.HashUtils'. */
public final class ToStringHelper extends fields.HashUtils {
    private ToStringHelper() {}
}
