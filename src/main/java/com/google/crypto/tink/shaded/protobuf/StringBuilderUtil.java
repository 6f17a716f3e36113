package com.google.crypto.tink.shaded.protobuf;

/** Shrinker outline of a toString tail (nothing here is Tink). */
public final class StringBuilderUtil {
    private StringBuilderUtil() {}

    public static String appendAndBuild(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
}
