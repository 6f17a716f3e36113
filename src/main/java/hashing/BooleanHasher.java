package hashing;

/** R8 outlines: data-class hashCode steps for primitives, and a three-part string concatenation. */
public final class BooleanHasher {
    private BooleanHasher() {}

    public static int hash(boolean value, int acc, int multiplier) { return (acc + Boolean.hashCode(value)) * multiplier; }

    public static int hashBoolean(boolean value, int acc, int multiplier) { return (acc + Boolean.hashCode(value)) * multiplier; }

    public static int combineHash(boolean value, int acc, int multiplier) { return (acc + Boolean.hashCode(value)) * multiplier; }

    public static int hashLong(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }

    public static int addLongHash(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }

    public static String hash(String first, String second, String third) { return first + second + third; }
}
