package app.checkout7

import kotlin.jvm.functions.Function1 as ActionCallback
import kotlin.jvm.functions.Function0 as ActionHandler
import app.checkout6.PaymentChannelItem

/**
 * Binds one PaymentChannelItem to a one-argument action, so it can be used as a no-argument
 * callback that always passes that same item.
 */
class UnitAction(
    @JvmField val action: ActionCallback,
    @JvmField val state: PaymentChannelItem,
    @JvmField val kind: Int
) : ActionHandler {
    fun performAction() {
        action.invoke(state)
    }

    override fun invoke(): Any? {
        performAction()
        return Unit
    }
}
