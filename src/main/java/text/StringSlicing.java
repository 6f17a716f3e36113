/*
 * Forwards to Kotlin's take and takeLast, which return at most n leading or trailing characters,
 * the whole string when n is longer, and throw for negative n.
 */
package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt take/takeLast under an invented name. */
public final class StringSlicing {
    private StringSlicing() {}

    public static String take(String s, int n) { return StringsKt.take(s, n); }
    public static String takeLast(String s, int n) { return StringsKt.takeLast(s, n); }
    /**
     * The same calls with the arguments swapped, so either order reaches the same function.
     */
    public static String take(int n, String s) { return StringsKt.take(s, n); }
    public static String takeLast(int n, String s) { return StringsKt.takeLast(s, n); }
}
