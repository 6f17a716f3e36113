package util;

/** Kotlin Intrinsics checks under the shrinker's name: the members are tp.AbstractUntypedDecoder's. */
public abstract class AbstractUntypedDecoder extends tp.AbstractUntypedDecoder {
    protected AbstractUntypedDecoder() {}
}
