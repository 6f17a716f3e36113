/*
 * Four shared zero-argument actions built on one no-op class; invoking any of them does nothing
 * and returns Unit.
 */
package app.payment.ui

import kotlin.jvm.internal.Lambda

// The constructor argument is not used.
class ActionStub(
    index: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}

    companion object {
        val first = ActionStub(0)
        val second = ActionStub(1)
        val third = ActionStub(2)
        val fourth = ActionStub(3)
    }
}
