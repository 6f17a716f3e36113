package app.lambdas;


/**
 * Shrinker outlines of data-class hashCode folding: (acc + hash of value) * multiplier.
 */
public abstract class HashHelper {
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
    public static int combineHashCode(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
    public static int combineHashCode(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
    public static int combineHashCode(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
    public static int combineHashCode(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
    public static int combineHashCode(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
    public static int combineHashCode(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
    public static int combineObject(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
    public static int combineObject(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
    public static int combineObject(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
    public static int combineObject(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
    public static int combineObject(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
    public static int combineObject(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
    public static int hashObject(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
    public static int hashObject(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
    public static int hashObject(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
    public static int hashObject(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
    public static int hashObject(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
    public static int hashObject(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
    public static int hashValue(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
    public static int hashValue(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
    public static int hashValue(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
    public static int hashValue(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
    public static int hashValue(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
    public static int hashValue(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
