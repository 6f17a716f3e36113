package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged static helpers (R8): Kotlin Intrinsics checks, each member one call into the library.
 */
public final class NullChecks extends tp.AbstractUntypedDecoder {
    private NullChecks() {
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
