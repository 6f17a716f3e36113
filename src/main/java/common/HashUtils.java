package common;


/**
 * Shrinker outlines of data-class hashCode folding: (acc + hash of value) * multiplier.
 */
public abstract class HashUtils {
    public static int hashString(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
    public static int hashString(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
    public static int hashString(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
    public static int hashString(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
    public static int hashString(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
    public static int hashString(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
