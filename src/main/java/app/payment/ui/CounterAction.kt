/*
 * Zero-argument lambda whose behaviour is picked by kind: kind 0 calls the callback with index −
 * 1, and kind 1 returns the element at index of source.R(), cast to ot.n0_2.
 */
package app.payment.ui

import kotlin.jvm.internal.Lambda

class CounterAction private constructor(
    private val kind: Int,
    private val index: Int,
    private val target: Any,
) : Lambda<Any?>(0), Function0<Any?> {

    constructor(index: Int, onIndexChange: (Int) -> Unit) : this(0, index, onIndexChange)

    constructor(source: ot.c_2, index: Int) : this(1, index, source)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 0) {
            // Example: index 3 calls the callback with 2, while index 0 or below calls nothing and
            // just returns Unit.
            if (index > 0) {
                (target as (Int) -> Unit).invoke(index - 1)
            }
            return Unit
        }
        val item: Any = (target as ot.c_2).R().get(index)
        return item as ot.n0_2
    }
}
