package fields;

import java.util.Objects;

/** R8 outline of a data-class hashCode step: (acc + value.hashCode()) * multiplier, under several names. */
public final class HashUtils {
    private HashUtils() {}

    public static int combine(Object value, int acc, int multiplier) { return (acc + Objects.hashCode(value)) * multiplier; }

    public static int addHash(Object value, int acc, int multiplier) { return (acc + Objects.hashCode(value)) * multiplier; }

    public static int combineHash(Object value, int acc, int multiplier) { return (acc + Objects.hashCode(value)) * multiplier; }

    public static int combineString(Object value, int acc, int multiplier) { return (acc + Objects.hashCode(value)) * multiplier; }

    public static int hashCombine(Object value, int acc, int multiplier) { return (acc + Objects.hashCode(value)) * multiplier; }

    public static int hashStep(Object value, int acc, int multiplier) { return (acc + Objects.hashCode(value)) * multiplier; }

    public static int hashString(Object value, int acc, int multiplier) { return (acc + Objects.hashCode(value)) * multiplier; }

    public static int mixHash(Object value, int acc, int multiplier) { return (acc + Objects.hashCode(value)) * multiplier; }
}
