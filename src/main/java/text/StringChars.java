package text;

import kotlin.text.StringsKt;

/**
 * Shrinker-merged static helpers from kotlin-stdlib's text functions.
 */
public abstract class StringChars {
    public static Character firstCharOrNull(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }
}
