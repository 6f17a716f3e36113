package app.lambdas;

import java.util.Objects;

/**
 * Shrinker outlines of data-class hashCode and toString steps. Each hash member folds one field
 * into the running hash, (acc + hash(value)) * mult; each StringBuilder member appends the last
 * value and the tail and returns the string.
 */
public final class HashHelper {
    private HashHelper() {}

    public static int combine(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int combine(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int combine(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int combine(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int combine(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int combine(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int hashStep(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int hashStep(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int hashStep(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int hashStep(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int hashStep(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int hashStep(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int hashObject(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int hashObject(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int hashObject(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int hashObject(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int hashObject(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int hashObject(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int accumulate(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int accumulate(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int accumulate(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int accumulate(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int accumulate(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int accumulate(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int hashValue(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int hashValue(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int hashValue(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int hashValue(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int hashValue(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int hashValue(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int hashCombine(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int hashCombine(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int hashCombine(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int hashCombine(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int hashCombine(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int hashCombine(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int mixHash(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int mixHash(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int mixHash(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int mixHash(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int mixHash(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int mixHash(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int addHash(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int addHash(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int addHash(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int addHash(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int addHash(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int addHash(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int combineHashCode(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int combineHashCode(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int combineHashCode(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int combineHashCode(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int combineHashCode(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int combineHashCode(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int combineObject(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int combineObject(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int combineObject(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int combineObject(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int combineObject(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int combineObject(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int accumulateHash(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int accumulateHash(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int accumulateHash(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int accumulateHash(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int accumulateHash(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int accumulateHash(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int combineHash(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int combineHash(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int combineHash(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int combineHash(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int combineHash(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int combineHash(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static String appendValue(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
    public static String appendValue(StringBuilder builder, Object value, char tail) { return builder.append(value).append(tail).toString(); }
    public static String appendIntAndClose(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
    public static String appendIntAndClose(StringBuilder builder, Object value, char tail) { return builder.append(value).append(tail).toString(); }
    public static String appendWithSuffix(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
    public static String appendWithSuffix(StringBuilder builder, Object value, char tail) { return builder.append(value).append(tail).toString(); }
    public static String appendInt(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
    public static String appendInt(StringBuilder builder, Object value, char tail) { return builder.append(value).append(tail).toString(); }
    public static String concat(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
    public static String concat(StringBuilder builder, Object value, char tail) { return builder.append(value).append(tail).toString(); }
    public static String appendAndClose(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
    public static String appendAndClose(StringBuilder builder, Object value, char tail) { return builder.append(value).append(tail).toString(); }

}
