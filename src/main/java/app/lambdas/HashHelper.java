package app.lambdas;

/**
 * R8-synthesized helper: outlines of data-class hashCode steps (members as called).
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** One hashCode step: (acc + value.hashCode()) * multiplier. */
    public static int mixHash(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
