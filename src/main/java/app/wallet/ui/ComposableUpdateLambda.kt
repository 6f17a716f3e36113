/*
 * Captures every argument of a payment instruction step item, so the composer can re-run it and
 * draw the same step with the same modifier, color, scale and click handler.
 */
package app.wallet.ui

import app.model.PaymentInstructionStep
import com.bumptech.glide.c_2
import components.Components
import modifier.Modifier2
import runtime.ComposerHandle

class ComposableUpdateLambda(
    private val modifier: Modifier2,
    private val contentColor: Int?,
    private val item: PaymentInstructionStep,
    private val scale: Float,
    private val onClick: (PaymentInstructionStep) -> Unit,
    private val flags: Int,
) : (ComposerHandle, Int) -> Unit {

    override fun invoke(composer: ComposerHandle, changed: Int) {
        // Flags are ORed with 1 so that the lowest bit is set (6 becomes 7) and then pass through
        // c_2.X0.
        Components.PaymentInstructionStepItem(modifier, contentColor, item, scale, onClick, composer, c_2.X0(flags or 1))
    }

}
