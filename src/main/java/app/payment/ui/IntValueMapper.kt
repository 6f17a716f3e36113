/*
 * Converts any Number to Int with toInt, so 3.9 becomes 3.
 */
package app.payment.ui

import kotlin.jvm.internal.Lambda

class IntValueMapper(arity: Int) : Lambda<Int>(arity), Function1<Number, Int> {
    override fun invoke(p1: Number): Int {
        return p1.toInt()
    }

    companion object {
        val instance = IntValueMapper(1)
    }
}
