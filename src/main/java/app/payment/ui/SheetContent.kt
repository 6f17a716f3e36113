package app.payment.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import common.CommonComposables
import app.checkout.NotificationPresenter
import theme.ThemeKt
import widgets.AppComponentsKt

/**
 * Nested sheet content. Mode 3 provides the locals and wraps mode 2 (theme), which wraps mode 1
 * (surface), which wraps mode 0 (the fragment's own content).
 */
class SheetContent(
    private val fragment: BottomSheetFragment,
    private val mode: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Masked bits equal to 2 mean no input changed, so this level is skipped when the
                // composer allows it.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                fragment.contentLambda().invoke(composer, 0)
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The surface fills the sheet with the fragment's background colour. Each nested
                // lambda key must stay stable for its call site.
                AppComponentsKt.AppSurface(
                    Modifier.fillMaxSize(),
                    null,
                    fragment.backgroundColor(composer),
                    0L, null, 0f,
                    composableLambda(composer, -1797067015, true, SheetContent(fragment, 0)),
                    composer, 1572870, 58
                )
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ThemeKt.ThemeContent(
                    composableLambda(composer, -2013779267, true, SheetContent(fragment, 1)),
                    composer, 6
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val direction = CommonComposables.layoutDirection(composer)
                // Reading the lazy's value creates the presenter on first composition, under the
                // lazy's lock.
                val providers = arrayOf<ProvidedValue<*>>(
                    ThemeKt.defaultTheme provides (fragment.notificationPresenter.value as NotificationPresenter),
                    LocalLayoutDirection provides direction
                )
                // Layout direction is read outside the provider and re-provided so all nested
                // content sees it.
                CompositionLocalProvider(providers,
                    composableLambda(composer, -1926475297, true, SheetContent(fragment, 2)),
                    composer, 56
                )
            }
        }
    }
}
