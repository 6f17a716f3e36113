package com.google.crypto.tink.shaded.protobuf;

import java.util.Objects;

/** R8 outlines (not Tink): data-class hashCode steps and toString tails. */
public final class w0_2 {
    private w0_2() {}

    public static int a(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }

    public static int c(Object value, int acc, int multiplier) { return (acc + Objects.hashCode(value)) * multiplier; }

    public static String j(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
}
