/*
 * Supplies a shared zero-argument callback that does nothing when invoked.
 */
package app.ui.composables

import kotlin.jvm.internal.Lambda

class NoOpAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance: NoOpAction = NoOpAction(0)
    }
}
