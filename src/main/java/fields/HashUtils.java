package fields;


/**
 * Shrinker outlines of data-class hashCode folding: (acc + hash of value) * multiplier.
 */
public abstract class HashUtils {
    public static int accumulate(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
    public static int accumulate(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
    public static int accumulate(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
    public static int accumulate(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
    public static int accumulate(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
    public static int accumulate(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
    public static int addHash(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
    public static int addHash(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
    public static int addHash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
    public static int addHash(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
    public static int addHash(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
    public static int addHash(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
    public static int combine(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
    public static int combine(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
    public static int combine(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
    public static int combine(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
    public static int combine(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
    public static int combineHash(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
    public static int combineHash(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
    public static int combineHash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
    public static int combineHash(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
    public static int combineHash(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
    public static int combineHash(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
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
    public static int combineString(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
    public static int combineString(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
    public static int combineString(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
    public static int combineString(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
    public static int combineString(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
    public static int combineString(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
