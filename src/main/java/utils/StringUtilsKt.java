package utils;

/** kotlin.ResultKt's statics under an invented name; toFailure is createFailure. */
public final class StringUtilsKt {
    private StringUtilsKt() {}

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static Object toFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
