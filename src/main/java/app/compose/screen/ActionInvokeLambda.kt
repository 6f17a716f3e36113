/*
 * Binds a callback to one DefaultPaymentOption so it can be passed around as a zero-argument
 * function that discards the callback's result.
 */
package app.compose.screen

import kotlin.jvm.internal.Lambda
import app.payment.DefaultPaymentOption

class ActionInvokeLambda(
    @JvmField val action: (DefaultPaymentOption) -> Any?,
    @JvmField val item: DefaultPaymentOption,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        invokeAction()
    }

    /**
     * Runs the stored action on the stored item; invoke delegates here.
     */
    fun invokeAction() {
        action(item)
    }
}
