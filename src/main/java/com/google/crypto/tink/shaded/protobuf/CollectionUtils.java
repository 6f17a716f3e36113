package com.google.crypto.tink.shaded.protobuf;

/** Shrinker outline under a Tink package name (nothing here is Tink): the data-class hashCode step for a list. */
public final class CollectionUtils {
    private CollectionUtils() {}

    /** (list.hashCode() + acc) * mult */
    public static int hashList(Object list, int acc, int mult) { return fields.HashUtils.combine(list, acc, mult); }
}
