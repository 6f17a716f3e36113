package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged static helpers (R8): Kotlin Intrinsics checks, each member one call into the library. The
 * class is open because the paging code also uses this name as a base type.
 */
public abstract class AbstractUntypedDecoder {
    protected AbstractUntypedDecoder() {
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwLateinitError(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void requireNonNullWithMessage(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullNoMessage(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
