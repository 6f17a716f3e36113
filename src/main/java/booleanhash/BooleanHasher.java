package booleanhash;


/**
 * Shrinker outlines of data-class hashCode folding: (acc + hash of value) * multiplier.
 */
public abstract class BooleanHasher {
    public static int hash(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
    public static int hash(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
    public static int hash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
    public static int hash(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
    public static int hash(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
    public static int hash(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
