package com.google.crypto.tink.shaded.protobuf;

/**
 * Not Tink: R8 outline of data-class toString tails (members as called).
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String finish(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String build(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
}
