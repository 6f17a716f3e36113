package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker-merged static helpers: each member calls kotlin.jvm.internal.Intrinsics.
 */
public abstract class Intrinsics {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
