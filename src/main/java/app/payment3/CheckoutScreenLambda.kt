/*
 * Composes CheckoutComponents.CheckoutScreen again from arguments it captured, when invoked as a
 * two-argument lambda with a Composer and an integer. Every field is passed through in declaration
 * order, followed by the composer and three flag words, so the field order must match
 * CheckoutScreen's parameter order. Holding all the inputs lets the screen be rebuilt later with
 * the same arguments.
 */
package app.payment3

import app.cdp4.PromoAction
import androidx.compose.runtime.Composer as ComposeComposer
import androidx.compose.ui.Modifier
import app.widgets.CheckoutComponents
import com.bumptech.glide.SharedHelpers
import kotlin.jvm.functions.Function1 as ActionCallback
import kotlin.jvm.functions.Function0 as ActionHandler
import kotlin.jvm.functions.Function2 as Callback
import kotlin.jvm.internal.Lambda

class CheckoutScreenLambda(
    val modifier: Modifier,
    val stateHolder: FormState,
    val promoState: PromoAction,
    val headerA: ActionHandler,
    val headerB: ActionHandler,
    val headerC: ActionHandler,
    val headerD: ActionHandler,
    val headerE: ActionHandler,
    val headerF: ActionHandler,
    val headerG: ActionHandler,
    val actionA: ActionCallback,
    val actionB: ActionCallback,
    val actionC: ActionCallback,
    val actionD: ActionCallback,
    val contentA: ActionHandler,
    val contentB: ActionHandler,
    val contentC: ActionHandler,
    val actionE: ActionCallback,
    val contentD: ActionHandler,
    val contentE: ActionHandler,
    val contentF: ActionHandler,
    val contentG: ActionHandler,
    val contentH: ActionHandler,
    val flagsA: Int,
    val flagsB: Int,
    val flagsC: Int,
) : Lambda<Any?>(2), Callback {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer and p2 a Number, or the casts throw; the flag words handed to
        // CheckoutScreen come from the captured fields rather than from p2.
        val composer = p1 as ComposeComposer
        (p2 as Number).toInt()
        // Only flagsA has its lowest bit set before updateChangedFlags, while flagsB and flagsC
        // pass through as stored. For example, flagsA = 4 becomes 5, and flagsA = 5 stays 5.
        CheckoutComponents.CheckoutScreen(
            modifier,
            stateHolder,
            promoState,
            headerA,
            headerB,
            headerC,
            headerD,
            headerE,
            headerF,
            headerG,
            actionA,
            actionB,
            actionC,
            actionD,
            contentA,
            contentB,
            contentC,
            actionE,
            contentD,
            contentE,
            contentF,
            contentG,
            contentH,
            composer,
            SharedHelpers.updateChangedFlags(flagsA or 1),
            SharedHelpers.updateChangedFlags(flagsB),
            SharedHelpers.updateChangedFlags(flagsC),
        )
        return Unit
    }
}
