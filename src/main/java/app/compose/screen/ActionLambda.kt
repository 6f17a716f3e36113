/*
 * Binds a callback to one GemsPaymentOption; invoking it runs the callback on that option and
 * drops its result.
 */
package app.compose.screen

import kotlin.jvm.internal.Lambda
import app.payment.GemsPaymentOption

class ActionLambda(
    @JvmField val action: (GemsPaymentOption) -> Any?,
    @JvmField val item: GemsPaymentOption,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        action(item)
    }
}
