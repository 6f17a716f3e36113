package fields;

import java.util.Objects;

/**
 * Shrinker outlines of data-class hashCode and toString steps. Each hash member folds one field
 * into the running hash, (acc + hash(value)) * mult; each StringBuilder member appends the last
 * value and the tail and returns the string.
 */
public final class HashUtils {
    private HashUtils() {}

    public static int combine(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int combine(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int combine(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int combine(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int combine(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int combine(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int combineHash(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int combineHash(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int combineHash(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int combineHash(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int combineHash(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int combineHash(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int addHash(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int addHash(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int addHash(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int addHash(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int addHash(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int addHash(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int hashString(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int hashString(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int hashString(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int hashString(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int hashString(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int hashString(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int hashCombine(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int hashCombine(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int hashCombine(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int hashCombine(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int hashCombine(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int hashCombine(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int accumulate(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int accumulate(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int accumulate(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int accumulate(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int accumulate(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int accumulate(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int mixString(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int mixString(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int mixString(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int mixString(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int mixString(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int mixString(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int hashStep(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int hashStep(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int hashStep(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int hashStep(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int hashStep(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int hashStep(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int combineString(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int combineString(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int combineString(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int combineString(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int combineString(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int combineString(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int hashWithSeed(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int hashWithSeed(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int hashWithSeed(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int hashWithSeed(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int hashWithSeed(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int hashWithSeed(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int mixHash(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int mixHash(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int mixHash(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int mixHash(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int mixHash(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int mixHash(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int l(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int l(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int l(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int l(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int l(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int l(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static int combineHashes(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static int combineHashes(boolean value, int acc, int mult) { return (acc + Boolean.hashCode(value)) * mult; }
    public static int combineHashes(int value, int acc, int mult) { return (acc + Integer.hashCode(value)) * mult; }
    public static int combineHashes(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
    public static int combineHashes(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int combineHashes(double value, int acc, int mult) { return (acc + Double.hashCode(value)) * mult; }
    public static String finishToString(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
    public static String finishToString(StringBuilder builder, Object value, char tail) { return builder.append(value).append(tail).toString(); }
    public static String appendWithSuffix(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
    public static String appendWithSuffix(StringBuilder builder, Object value, char tail) { return builder.append(value).append(tail).toString(); }
    public static String appendAndBuild(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
    public static String appendAndBuild(StringBuilder builder, Object value, char tail) { return builder.append(value).append(tail).toString(); }
    public static String finishString(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
    public static String finishString(StringBuilder builder, Object value, char tail) { return builder.append(value).append(tail).toString(); }

    public static String concat(String a, String b, String c, String d, String e) { return a + b + c + d + e; }

    /** Two-string concatenation outline (currency symbol and formatted amount). */
    public static String concatSymbol(String a, String b) { return a + b; }
}
