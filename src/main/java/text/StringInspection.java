/*
 * Forwards to Kotlin text checks. isBlank is true for empty or whitespace-only text, and lastIndex
 * is length minus one, so -1 when empty.
 */
package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt statics under an invented name. */
public final class StringInspection {
    private StringInspection() {}

    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }
    public static int lastIndex(CharSequence s) { return StringsKt.getLastIndex(s); }
}
