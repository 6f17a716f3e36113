package runtime;

/** Intrinsics-style static helpers under another invented name; the members are tp.AbstractUntypedDecoder's. */
public final class Checks extends tp.AbstractUntypedDecoder {
    private Checks() {}
}
