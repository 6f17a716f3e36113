/*
 * Gives Java callers Kotlin's string-to-number parsing. Each method returns null instead of
 * throwing when the text is not a valid number.
 */
package text;

import java.math.BigDecimal;
import kotlin.text.StringsKt;

/** kotlin.text.StringsKt number conversions under an invented name. */
public final class MerchantNumberParser {
    private MerchantNumberParser() {}

    public static Integer toIntOrNull(String s) { return StringsKt.toIntOrNull(s); }
    public static BigDecimal toBigDecimalOrNull(String s) { return StringsKt.toBigDecimalOrNull(s); }
}
