package hashing;

/**
 * Shrinker outlines: the hashCode and toString steps are fields.HashUtils'; here only the string
 * joins called through this name.
 */
public final class BooleanHasher extends fields.HashUtils {
    private BooleanHasher() {}

    public static String join(Object a, String separator, Object b) { return a + separator + b; }
    public static String concat(Object a, String separator, Object b) { return join(a, separator, b); }
    public static StringBuilder newBuilder(String start) { return new StringBuilder(start); }
    /** R8 outline of a three-part string concatenation. */
    public static String hash(String first, String second, String third) { return first + second + third; }
}
