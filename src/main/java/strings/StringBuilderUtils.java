package strings;

/** Shrinker outlines of data-class toString tails; the members are fields.HashUtils'. */
public final class StringBuilderUtils extends fields.HashUtils {
    private StringBuilderUtils() {}
}
