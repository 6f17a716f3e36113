/*
 * Draws one of eighteen action composables chosen by mode, each given the same modifier and
 * action. Modes 0 to 16 each map to one target, and any other value falls to
 * ConfettiKt.ActionPlaceholder. Every branch passes changedBits with the lowest bit set through
 * updateChangedFlags.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.shop.ui.ShopUiHelpers
import components.Components
import confetti.ConfettiKt
import lifecycle.LifecycleKt
import metronome.MetronomeKt
import statusbar.StatusBarController
import system.SystemControllerKt

/**
 * The one action is handed to whichever target mode picks. The class keeps no state beyond its
 * constructor values.
 */
class MultiModeComposable(
    private val modifier: Modifier,
    private val action: Function0<Unit>,
    private val changedBits: Int,
    private val mode: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // For example, mode 3 draws PaymentScreens.DealsEmptyView, while mode 17 or -1 draws
        // ActionPlaceholder. A new target needs its own numbered branch, because else catches
        // every unmatched number.
        when (mode) {
            0 -> ShopUiHelpers.ProductBundleContactUs(modifier, action, composer, updateChangedFlags(changedBits or 1))
            1 -> LifecycleKt.ActionContent(modifier, action, composer, updateChangedFlags(changedBits or 1))
            2 -> LifecycleKt.ActionBanner(modifier, action, composer, updateChangedFlags(changedBits or 1))
            3 -> PaymentScreens.DealsEmptyView(modifier, action, composer, updateChangedFlags(changedBits or 1))
            4 -> SystemControllerKt.ActionCard(modifier, action, composer, updateChangedFlags(changedBits or 1))
            5 -> LifecycleKt.ActionRow(modifier, action, composer, updateChangedFlags(changedBits or 1))
            6 -> SystemControllerKt.ActionPanel(modifier, action, composer, updateChangedFlags(changedBits or 1))
            7 -> SystemControllerKt.ActionSection(modifier, action, composer, updateChangedFlags(changedBits or 1))
            8 -> SystemControllerKt.ActionButton(modifier, action, composer, updateChangedFlags(changedBits or 1))
            9 -> SystemControllerKt.ActionTile(modifier, action, composer, updateChangedFlags(changedBits or 1))
            10 -> MetronomeKt.ActionLink(modifier, action, composer, updateChangedFlags(changedBits or 1))
            11 -> SystemControllerKt.ActionBar(modifier, action, composer, updateChangedFlags(changedBits or 1))
            12 -> ConfettiKt.ActionFooter(modifier, action, composer, updateChangedFlags(changedBits or 1))
            13 -> Components.ActionHeader(modifier, action, composer, updateChangedFlags(changedBits or 1))
            14 -> StatusBarController.ActionPrompt(modifier, action, composer, updateChangedFlags(changedBits or 1))
            15 -> StatusBarController.ActionNotice(modifier, action, composer, updateChangedFlags(changedBits or 1))
            16 -> StatusBarController.ActionMessage(modifier, action, composer, updateChangedFlags(changedBits or 1))
            else -> ConfettiKt.ActionPlaceholder(modifier, action, composer, updateChangedFlags(changedBits or 1))
        }
    }
}
