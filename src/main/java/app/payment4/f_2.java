package app.payment4;

import kotlin.ResultKt;

/** kotlin.ResultKt statics under an invented name (the same members as zj.f_2). */
public final class f_2 {
    private f_2() {}

    public static void Y0(Object result) { ResultKt.throwOnFailure(result); }
    public static Object Z(Throwable exception) { return ResultKt.createFailure(exception); }
}
