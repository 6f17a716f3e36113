package tp;

/**
 * kotlin.jvm.internal.Intrinsics under the package the shrinker gave it; the members are
 * tp.AbstractUntypedDecoder's, and s0 is checkNotNullParameter as in tp.d_2.
 */
public final class Intrinsics extends AbstractUntypedDecoder {
    private Intrinsics() {}

    public static void s0(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
