/*
 * Captures a Modifier and two ints so that one of twenty-seven composables taking flags, an int, a
 * composer and a modifier can be called again with a Composer. Unlike the five-argument
 * dispatchers, these targets take the flags first and the modifier last. Each branch ends in Unit,
 * so the when expression, and with it the expression-bodied invoke, has type Unit.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import app.payment4.PaymentScreensKt
import app.ui.components.Components
import app.ui.scaffold.ScaffoldKt
import app.work.AmountOption
import app.decoder.AbstractUntypedDecoder
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import kotlin.jvm.internal.Lambda

// callback selects which composable is re-invoked with the stored arguments
class SwitchedContentLambda(private val state: Modifier2, private val changed1: Int, private val changed: Int, private val callback: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The branch is chosen again on every invoke from callback. The stored values are all val, so
     * repeated invokes repeat the same call.
     */
    override fun invoke(composer: Composer, changed: Int) =
        when (this.callback) {
            // In most cases changed1 supplies the flags: its lowest bit is set before c_2.X0, so a
            // stored 8 goes in as 9, while changed is passed unaltered.
            0 -> { PaymentScreensKt.paymentSuccessScreen(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            1 -> { PaymentScreensKt.renderCalculationWait(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            2 -> { PaymentScreensKt.EarningLimitMessage(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            3 -> { PaymentScreensKt.NotEligibleMessage(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            4 -> { PaymentScreensKt.PaymentSuccessMessage(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            // Cases 5, 6, 11, 15, 16, 17 and 23 call members of c_2, d_2 and e_2 that take the
            // same parameter types as the named targets.
            5 -> { c_2.q(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            6 -> { c_2.P(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            7 -> { Components.renderComponent(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            8 -> { PaymentScreens.PaymentMethodsInfo(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            // For example, callback 9 calls ScaffoldKt.renderScaffoldItem with X0(changed1 or 1),
            // changed, the composer and state, in that order.
            9 -> { ScaffoldKt.renderScaffoldItem(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            10 -> { PaymentScreens.outOfStockMessage(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            11 -> { c_2.J(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            12 -> { PaymentScreens.ProfileLoadingLayout(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            13 -> { PaymentScreens.EmailHelperSection(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            14 -> { ScaffoldKt.renderHelper(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            15 -> { d_2.C0(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            16 -> { c_2.Q(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            // here the second int carries the changed flags
            17 -> { c_2.L(this.changed1, c_2.X0(this.changed or 1), composer, this.state); Unit }
            // From 18 onward the usual order returns: changed1 again carries the flags and changed
            // is passed through untouched.
            18 -> { Components.renderBindComponent(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            19 -> { AbstractUntypedDecoder.renderImageIconRow(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            20 -> { AbstractUntypedDecoder.renderInstructionInfo(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            21 -> { Components.renderItemRow(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            22 -> { Components.renderOption(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            23 -> { e_2.k(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            24 -> { Components.renderSetupFlow(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            // Callback 25 is the last named case. A value of 26, anything larger, or any negative
            // value runs AmountOption.renderAmountSummary instead.
            25 -> { AmountOption.renderAmountRow(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
            else -> { AmountOption.renderAmountSummary(c_2.X0(this.changed1 or 1), this.changed, composer, this.state); Unit }
        }
}
