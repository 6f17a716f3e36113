package app.lambdas;

import java.util.Objects;

/** R8 outline of a data-class hashCode step: (acc + value.hashCode()) * multiplier. */
public final class HashHelper {
    private HashHelper() {}

    public static int combine(Object value, int acc, int multiplier) { return (acc + Objects.hashCode(value)) * multiplier; }

    public static int hashCombine(Object value, int acc, int multiplier) { return (acc + Objects.hashCode(value)) * multiplier; }

    public static int hashStep(Object value, int acc, int multiplier) { return (acc + Objects.hashCode(value)) * multiplier; }
}
