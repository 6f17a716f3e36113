package runtime;

/**
 * Shrinker-merged static helpers: each member calls kotlin.jvm.internal.Intrinsics.
 */
public abstract class Intrinsics {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
