package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged static helpers (R8): Kotlin Intrinsics checks, each member one call into the library.
 */
public final class AbstractUntypedDecoder {
    private AbstractUntypedDecoder() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
