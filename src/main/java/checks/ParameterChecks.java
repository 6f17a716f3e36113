package checks;

/** Intrinsics-style static helpers under another invented name; the members are tp.AbstractUntypedDecoder's. */
public final class ParameterChecks extends tp.AbstractUntypedDecoder {
    private ParameterChecks() {}
}
