/*
 * Zero-argument action whose invoke does nothing, shared through instance.
 */
package app.payment.ui

import kotlin.jvm.internal.Lambda

class EmptyAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {}

    companion object {
        val instance = EmptyAction(0)
    }
}
