package hashing;

import java.util.Objects;

/**
 * Shrinker outlines of data-class hashCode and toString steps. Each hash member folds one field
 * into the running hash, (acc + hash(value)) * mult; each StringBuilder member appends the last
 * value and the tail and returns the string.
 */
public final class BooleanHasher {
    private BooleanHasher() {}

    public static int hashBoolean(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int hashBoolean(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int hashBoolean(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int hashBoolean(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int hashBoolean(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int hashBoolean(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int mixBoolean(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int mixBoolean(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int mixBoolean(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int mixBoolean(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int mixBoolean(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int mixBoolean(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int combine(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int combine(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int combine(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int combine(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int combine(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int combine(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int hashLong(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int hashLong(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int hashLong(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int hashLong(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int hashLong(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int hashLong(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int hash(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int hash(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int hash(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int hash(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int hash(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int hash(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int combineBoolean(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int combineBoolean(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int combineBoolean(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int combineBoolean(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int combineBoolean(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int combineBoolean(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int mixLong(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int mixLong(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int mixLong(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int mixLong(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int mixLong(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int mixLong(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int addHash(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int addHash(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int addHash(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int addHash(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int addHash(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int addHash(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int combineHash(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int combineHash(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int combineHash(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int combineHash(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int combineHash(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int combineHash(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int accumulate(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int accumulate(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int accumulate(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int accumulate(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int accumulate(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int accumulate(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int hashFloat(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int hashFloat(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int hashFloat(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int hashFloat(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int hashFloat(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int hashFloat(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int combineLong(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int combineLong(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int combineLong(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int combineLong(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int combineLong(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int combineLong(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int addBooleanHash(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int addBooleanHash(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int addBooleanHash(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int addBooleanHash(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int addBooleanHash(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int addBooleanHash(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int addLongHash(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int addLongHash(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int addLongHash(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int addLongHash(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int addLongHash(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int addLongHash(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int hashInto(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int hashInto(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int hashInto(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int hashInto(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int hashInto(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int hashInto(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int f(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int f(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int f(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int f(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int f(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int f(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static String appendWithSuffix(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
    public static String appendWithSuffix(StringBuilder builder, Object value, char tail) { return builder.append(value).append(tail).toString(); }

    public static String join(Object a, String separator, Object b) { return a + separator + b; }
    public static String concat(Object a, String separator, Object b) { return a + separator + b; }
    public static StringBuilder newBuilder(String start) { return new StringBuilder(start); }


    /** R8 outline of a three-part string concatenation. */
    public static String hash(String first, String second, String third) { return first + second + third; }
}
