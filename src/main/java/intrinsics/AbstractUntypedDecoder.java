package intrinsics;

/** Kotlin Intrinsics checks under the shrinker's name: the members are tp.AbstractUntypedDecoder's. Open: the paging code also uses this name as a base type. */
public abstract class AbstractUntypedDecoder extends tp.AbstractUntypedDecoder {
    protected AbstractUntypedDecoder() {}
}
