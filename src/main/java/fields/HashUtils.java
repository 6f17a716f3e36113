package fields;

/**
 * R8 outlines of data-class hashCode and toString steps (merged static helpers; members as called).
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** One hashCode step: (acc + value.hashCode()) * multiplier. */
    public static int combineHash(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** toString tail: sb.append(value).append(tail).toString(). */
    public static String finishToString(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
