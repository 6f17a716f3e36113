package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker-merged static helpers: each member calls kotlin.jvm.internal.Intrinsics.
 */
public abstract class AbstractUntypedDecoder {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
    public static boolean objectsEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
