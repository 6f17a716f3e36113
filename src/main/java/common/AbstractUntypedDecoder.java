package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker-merged static helpers: each member calls kotlin.jvm.internal.Intrinsics.
 */
public abstract class AbstractUntypedDecoder {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
    public static boolean objectsEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
