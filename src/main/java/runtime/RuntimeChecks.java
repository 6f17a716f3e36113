package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged static helpers (R8): Kotlin Intrinsics checks, each member one call into the library.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullWithMessage(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullNoMessage(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
