package tp;

import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/** Merged helper (R8): Intrinsics and other stdlib statics under invented names (names.tsv tp.d_2). */
public final class d_2 {
    private d_2() {}

    public static void s0(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static boolean a0(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static void r0(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void q0(Object value) { Intrinsics.checkNotNull(value); }

    public static void y0(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
}
