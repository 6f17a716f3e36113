package app.text.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList
import i2.d_2

/**
 * Object-to-locale-span conversion keeps list order, so the first Compose locale stays the
 * preferred one on the Android side.
 */
object LocaleListMapper {

    // Converts the Compose locale list into an Android LocaleSpan
    fun toLocaleSpan(localeList: ComposeLocaleList): Any {
        // Every entry must wrap an AndroidLocale or the cast throws. An empty list gives an empty
        // LocaleList.
        val androidLocales = localeList.localeList.map {
            (it.platformLocale as AndroidLocale).javaLocale
        }.toTypedArray()

        val androidLocaleList = LocaleList(*androidLocales)
        return LocaleSpan(androidLocaleList)
    }

    // Applies the Compose locale list to the text paint
    fun applyTextLocales(textPaint: d_2, localeList: ComposeLocaleList) {
        val androidLocales = localeList.localeList.map {
            (it.platformLocale as AndroidLocale).javaLocale
        }.toTypedArray()

        // The Android LocaleList constructor throws if the same locale appears twice.
        textPaint.textLocales = LocaleList(*androidLocales)
    }
}
