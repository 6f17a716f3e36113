/*
 * A zero-argument callback that does nothing; INSTANCE shares one such object with arity 0.
 */
package app.navigation2

import kotlin.jvm.internal.Lambda

class EmptyUnitLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {

    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = EmptyUnitLambda(0)
    }
}
