package nv;

import kotlin.text.StringsKt;

/** Merged static helpers (R8): kotlin.text.StringsKt (number conversions). */
public final class m_2 {
    private m_2() {
    }

    public static Long A3(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer B3(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
