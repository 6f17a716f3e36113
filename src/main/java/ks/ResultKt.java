package ks;

/**
 * kotlin.Result's statics as the decompiled Java calls them: exceptionOrNull is
 * Result.exceptionOrNull() on a boxed result (ks.l_2.a); throwOnFailure and createFailure are
 * kotlin.ResultKt's.
 */
public final class ResultKt {
    private ResultKt() {}

    public static Throwable exceptionOrNull(Object result) { return l_2.a(result); }
    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
