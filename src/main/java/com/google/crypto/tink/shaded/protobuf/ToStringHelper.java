package com.google.crypto.tink.shaded.protobuf;

/** Not Tink: shrinker outlines of data-class toString tails; the members are fields.HashUtils'. */
public final class ToStringHelper extends fields.HashUtils {
    private ToStringHelper() {}
}
