package app.payment.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import app.checkout.NotificationPresenter
import app.theme.LocalThemeSettings
import app.theme.ThemeContent
import app.ui.compose2.rememberLayoutDirection

/**
 * Nested sheet content. Mode 3 provides the locals and wraps mode 2 (theme), which wraps mode 1
 * (surface), which wraps mode 0 (the fragment's own content).
 */
class SheetContent(
    private val fragment: BottomSheetFragment,
    private val mode: Int
) {

    @Composable
    fun render() {
        when (mode) {
            0 -> fragment.contentLambda().invoke()
            // The surface fills the sheet with the fragment's background colour.
            1 -> Surface(Modifier.fillMaxSize(), color = fragment.backgroundColor()) {
                SheetContent(fragment, 0).render()
            }
            2 -> ThemeContent { SheetContent(fragment, 1).render() }
            else -> {
                val direction = rememberLayoutDirection()
                // Reading the lazy's value creates the presenter on first composition, under the
                // lazy's lock.
                // Layout direction is read outside the provider and re-provided so all nested
                // content sees it.
                CompositionLocalProvider(
                    LocalThemeSettings provides (fragment.notificationPresenter.value as NotificationPresenter),
                    LocalLayoutDirection provides direction
                ) {
                    SheetContent(fragment, 2).render()
                }
            }
        }
    }
}
