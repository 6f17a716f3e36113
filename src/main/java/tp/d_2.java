package tp;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker-merged static helpers: each member calls kotlin.jvm.internal.Intrinsics.
 */
public abstract class d_2 {
    public static boolean a0(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
    public static void s0(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
