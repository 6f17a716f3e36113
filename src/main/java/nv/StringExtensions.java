/*
 * Static forwarders that give Java three Kotlin string helpers.
 */
package nv;

import kotlin.text.StringsKt;

/** Merged static helpers (R8): kotlin.text.StringsKt. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /**
     * Returns true for empty text and for text made only of whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // The match is case-sensitive, because ignoreCase is false.
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
