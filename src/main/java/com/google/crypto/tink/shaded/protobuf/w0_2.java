package com.google.crypto.tink.shaded.protobuf;

/**
 * Shrinker outlines (nothing here is Tink): data-class hashCode folding and toString endings.
 */
public abstract class w0_2 {
    public static int a(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    public static int c(Object value, int acc, int multiplier) {
        return (value.hashCode() + acc) * multiplier;
    }

    public static String j(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String l(StringBuilder sb, boolean value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
