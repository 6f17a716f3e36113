package runtime;

/** Intrinsics-style static helpers under another invented name; the members are tp.AbstractUntypedDecoder's. */
public final class RuntimeChecks extends tp.AbstractUntypedDecoder {
    private RuntimeChecks() {}

    /** A plain Handler on the given looper. */
    public static android.os.Handler createHandler(android.os.Looper looper) { return new android.os.Handler(looper); }
}
