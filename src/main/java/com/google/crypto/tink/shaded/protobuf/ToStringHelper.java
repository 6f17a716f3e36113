package com.google.crypto.tink.shaded.protobuf;

/** R8 outline (not Tink): a data-class toString tail. */
public final class ToStringHelper {
    private ToStringHelper() {}

    public static String build(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
}
