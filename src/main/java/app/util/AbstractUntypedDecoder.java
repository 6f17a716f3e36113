package app.util;

/**
 * Merged static helpers (R8): the Kotlin Intrinsics checks of tp.AbstractUntypedDecoder, under the
 * name these callers import.
 */
public final class AbstractUntypedDecoder extends tp.AbstractUntypedDecoder {
    private AbstractUntypedDecoder() {
    }
}
