/*
 * Holds a session flow, an event callback and a change mask, and on invoke passes them to one of
 * seven content composables chosen by kind. Kinds 0 to 5 pick the explicit branches, and any other
 * value renders ModalContent. Here the mask comes first in each call and the context second.
 */
package app.help

import checkout.CheckoutContent
import com.bumptech.glide.c_2
import common.PanelContent
import common.SectionContent
import composition.ComposeContext
import payment.PaymentContent
import phone.PhoneContent
import screens.ModalContent
import screens.ScreenContent
import kotlinx.coroutines.flow.Flow as FlowArray
import kotlin.jvm.internal.Lambda

/**
 * Re-renders the screen selected by [kind] with its session state and event callback.
 */
class ScreenRenderer(
    val updateSession: FlowArray,
    val recordPromptEvent: ActionCallback,
    val changed: Int,
    val kind: Int
) : Lambda<Unit>(2), (ComposeContext, Int) -> Unit {

    /**
     * Lets callers pass the callback before the flow; it only reorders the arguments for the
     * primary constructor.
     */
    constructor(
        recordPromptEvent: ActionCallback,
        updateSession: FlowArray,
        changed: Int,
        kind: Int
    ) : this(updateSession, recordPromptEvent, changed, kind)

    fun render(composer: ComposeContext, flags: Int) {
        when (kind) {
            // Each branch passes changed with its low bit set, e.g. 2 becomes 3, followed by the
            // context, the callback and the flow.
            0 -> CheckoutContent(c_2.X0(changed or 1), composer, recordPromptEvent, updateSession)
            1 -> PaymentContent(c_2.X0(changed or 1), composer, recordPromptEvent, updateSession)
            2 -> SectionContent(c_2.X0(changed or 1), composer, recordPromptEvent, updateSession)
            3 -> PanelContent(c_2.X0(changed or 1), composer, recordPromptEvent, updateSession)
            4 -> ScreenContent(c_2.X0(changed or 1), composer, recordPromptEvent, updateSession)
            5 -> PhoneContent(c_2.X0(changed or 1), composer, recordPromptEvent, updateSession)
            else -> ModalContent(c_2.X0(changed or 1), composer, recordPromptEvent, updateSession)
        }
    }

    /**
     * Delegates to render, which does not read flags.
     */
    override fun invoke(composer: ComposeContext, flags: Int) {
        render(composer, flags)
    }
}
