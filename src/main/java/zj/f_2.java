package zj;

import kotlin.ResultKt;

/** Merged static helpers (R8): kotlin.ResultKt. */
public final class f_2 {
    private f_2() {
    }

    public static void Y0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object Z(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
