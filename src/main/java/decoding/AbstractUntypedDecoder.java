package decoding;

/** Kotlin Intrinsics checks under the shrinker's name: the members are tp.AbstractUntypedDecoder's. */
public final class AbstractUntypedDecoder extends tp.AbstractUntypedDecoder {
    private AbstractUntypedDecoder() {}
}
