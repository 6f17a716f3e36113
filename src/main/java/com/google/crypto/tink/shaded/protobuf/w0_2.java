package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker outlines (nothing here is Tink): data-class hashCode steps, toString tails, string
 * concatenation and String.format.
 */
public final class w0_2 {
    private w0_2() {}

    /** (Integer.hashCode(value) + acc) * mult */
    public static int a(int value, int acc, int mult) { return fields.HashUtils.combine(value, acc, mult); }
    /** (value.hashCode() + acc) * mult */
    public static int c(Object value, int acc, int mult) { return fields.HashUtils.combine(value, acc, mult); }
    public static String j(StringBuilder builder, Object value, String tail) { return fields.HashUtils.finish(builder, value, tail); }
    public static String l(StringBuilder builder, boolean value, String tail) { return fields.HashUtils.finish(builder, value, tail); }
    public static String f(String prefix, int value) { return prefix + value; }
    public static String h(String prefix, Object value) { return prefix + value; }
    public static String i(String a, String b, char c) { return a + b + c; }
    public static StringBuilder o(String a, int first, String b, int second, String c) { return new StringBuilder(a).append(first).append(b).append(second).append(c); }
    /** String.format(format, first count args), then the not-null check of the Kotlin call. */
    public static String m(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
