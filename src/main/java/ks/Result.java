package ks;

/** kotlin.Result's exceptionOrNull, which Java cannot call by its Kotlin name (see ks.l_2). */
public final class Result {
    private Result() {
    }

    /** The failure's exception, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return l_2.a(result);
    }

    public static Throwable a(Object result) {
        return l_2.a(result);
    }
}
