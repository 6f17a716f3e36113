package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import app.checkout.NotificationPresenter
import theme.ThemeKt

/** The theme holder (its preferences give the saved theme mode) that theme.AppTheme reads. */
@Suppress("UNCHECKED_CAST")
val LocalThemeSettings: ProvidableCompositionLocal<NotificationPresenter>
    get() = ThemeKt.defaultTheme as ProvidableCompositionLocal<NotificationPresenter>

/** The app's theme (theme.ThemeKt.theme) around [content]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ThemeContent(content: @Composable () -> Unit) {
    ThemeKt.theme(content as Function2<Composer, Int, Unit>, currentComposer, 0)
}
