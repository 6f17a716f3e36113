package app.ui

import kotlin.jvm.internal.Lambda

/**
 * One-argument lambda shared by several call sites. [kind] 0 tests its argument
 * for equality with [selector]; the other kinds read an index and return [selector].
 */
internal class SelectorLambda(
    private val selector: Any?,
    private val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kind 0 acts as a key predicate: true only when the argument equals selector.
            0 -> p1 == selector
            // Every kind but 0 throws ClassCastException when the argument is not a Number.
            1 -> {
                // the index is unboxed but not used
                (p1 as Number).toInt()
                selector
            }
            else -> {
                (p1 as Number).toInt()
                selector
            }
        }
}
