package tp;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged static helpers (R8): Kotlin's Intrinsics checks and a few shared Compose helpers. Each
 * member calls the real library or the app's own code.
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

    public static void requireNonNullWithMessage(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullNoMessage(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwLateinitError(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
