package decoding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Invented name of kotlin.jvm.internal.Intrinsics' checks (merged static helpers; members as called).
 */
public final class AbstractUntypedDecoder {
    private AbstractUntypedDecoder() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullNoMessage(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
