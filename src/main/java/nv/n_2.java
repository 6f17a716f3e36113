/*
 * Static forwarders to Kotlin's blank check, trim and substringBefore.
 */
package nv;

import kotlin.text.StringsKt;

/** Merged static helpers (R8): kotlin.text.StringsKt. */
public final class n_2 {
    private n_2() {
    }

    public static boolean S3(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence w4(CharSequence text) {
        // Removes leading and trailing whitespace only.
        return StringsKt.trim(text);
    }

    public static String u4(String text, String delimiter) {
        // The text itself is the fallback, so "a.b" with "." gives "a", and "ab" with no delimiter
        // comes back whole.
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
