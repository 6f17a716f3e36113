package checks;

/**
 * Merged static helpers (R8): the Kotlin Intrinsics checks of tp.AbstractUntypedDecoder, under the
 * name these callers import. The class is open because the paging code also uses this name as a
 * base type.
 */
public abstract class AbstractUntypedDecoder extends tp.AbstractUntypedDecoder {
    protected AbstractUntypedDecoder() {
    }
}
