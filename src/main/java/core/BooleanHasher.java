package core;


/**
 * Shrinker outlines of data-class hashCode folding: (acc + hash of value) * multiplier.
 */
public abstract class BooleanHasher {
    public static int hashLong(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
    public static int hashLong(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
    public static int hashLong(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
    public static int hashLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
    public static int hashLong(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
    public static int hashLong(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
