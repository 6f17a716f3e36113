package tp;

import kotlin.jvm.internal.Intrinsics;

/** Merged static helpers (R8): kotlin.jvm.internal.Intrinsics and a few stdlib statics. */
public final class d_2 {
    private d_2() {
    }

    public static void s0(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean a0(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void r0(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void q0(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
