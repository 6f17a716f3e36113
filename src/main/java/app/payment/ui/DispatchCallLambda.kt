/*
 * Captures a Modifier, an ActionHandler and two ints so that one of twenty composables with the
 * same five-argument shape can be called again later with a Composer. The stored callback picks
 * the target on each invoke. Every target receives its arguments in the same order: modifier,
 * handler, composer, computed flags, then callback1.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import app.actions.ActionHandler
import app.payment4.PaymentScreensKt
import app.ui.scaffold.ScaffoldKt
import app.ui.updater.ComposerUpdater
import app.work.AmountOption
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import kotlin.jvm.internal.Lambda

// callback selects which composable is re-invoked with the stored arguments
class DispatchCallLambda(private val state: Modifier2, private val changed: ActionHandler, private val changed1: Int, private val callback1: Int, private val callback: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * u is computed once, before the branch, so every target gets the same value: changed1 with
     * its lowest bit set, then passed through c_2.X0. A stored 2 therefore goes in as 3.
     */
    override fun invoke(composer: Composer, changed: Int) { val u = c_2.X0(this.changed1 or 1); when (this.callback) {
        // Callback values 0 through 18 each name exactly one target. For example, 4 reaches
        // CartInitializationError and 12 reaches renderAnimatedButton.
        0 -> PaymentScreensKt.renderBackToShopButton(this.state, this.changed, composer, u, this.callback1)
        1 -> PaymentScreensKt.HelpAndContactButton(this.state, this.changed, composer, u, this.callback1)
        2 -> ScaffoldKt.renderDataItem(this.state, this.changed, composer, u, this.callback1)
        3 -> ScaffoldKt.renderSpacer(this.state, this.changed, composer, u, this.callback1)
        4 -> PaymentScreens.CartInitializationError(this.state, this.changed, composer, u, this.callback1)
        5 -> PaymentScreens.showRegisterPrompt(this.state, this.changed, composer, u, this.callback1)
        6 -> d_2.x0(this.state, this.changed, composer, u, this.callback1)
        7 -> PaymentScreens.CartErrorView(this.state, this.changed, composer, u, this.callback1)
        8 -> d_2.w(this.state, this.changed, composer, u, this.callback1)
        9 -> d_2.Q(this.state, this.changed, composer, u, this.callback1)
        10 -> c_2.B(this.state, this.changed, composer, u, this.callback1)
        11 -> PaymentScreens.showVerifyEmailButton(this.state, this.changed, composer, u, this.callback1)
        12 -> ScaffoldKt.renderAnimatedButton(this.state, this.changed, composer, u, this.callback1)
        13 -> ScaffoldKt.renderTransactionResult(this.state, this.changed, composer, u, this.callback1)
        14 -> ScaffoldKt.renderRequestToolbar(this.state, this.changed, composer, u, this.callback1)
        15 -> ScaffoldKt.renderStepStatus(this.state, this.changed, composer, u, this.callback1)
        16 -> c_2.V(this.state, this.changed, composer, u, this.callback1)
        17 -> c_2.Z(this.state, this.changed, composer, u, this.callback1)
        // Any value outside 0 to 18, such as 19 or -1, matches no case and falls through to
        // AmountOption.renderAmount in the else branch below.
        18 -> ComposerUpdater.updateEffect(this.state, this.changed, composer, u, this.callback1)
        else -> AmountOption.renderAmount(this.state, this.changed, composer, u, this.callback1)
    } }
}
