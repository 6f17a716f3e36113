package sp;

/**
 * R8 outlines of data-class hashCode steps on booleans and longs (members as called).
 */
public final class BooleanHasher {
    private BooleanHasher() {
    }

    /** One hashCode step: (acc + Boolean.hashCode(value)) * multiplier. */
    public static int combineHash(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
