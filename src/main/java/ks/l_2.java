package ks;

import kotlin.Result;

/** kotlin.Result statics that Java cannot call by their Kotlin names. */
public final class l_2 {
    private l_2() {
    }

    /** Result.exceptionOrNull(): the failure's exception, or null for a success value. */
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
