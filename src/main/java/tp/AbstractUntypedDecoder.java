package tp;

import kotlin.jvm.internal.Intrinsics;

/** Merged helper (R8): kotlin.jvm.internal.Intrinsics under invented member names. */
public final class AbstractUntypedDecoder {
    private AbstractUntypedDecoder() {}

    public static void checkParameterNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static boolean objectsEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
