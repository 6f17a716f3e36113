package zj;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;

/** Statics that the shrinker merged into one class: kotlin.ResultKt, ByteStreamsKt. */
public final class f_2 {
    private f_2() {}

    public static void Y0(Object result) { ResultKt.throwOnFailure(result); }
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
    public static Object Z(Throwable exception) { return ResultKt.createFailure(exception); }
    /** InputStream.copyTo(out) with the default buffer size. */
    public static long X(InputStream in, OutputStream out) { return ByteStreamsKt.copyTo(in, out, 8192); }
}
