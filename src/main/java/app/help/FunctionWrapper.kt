/*
 * Wraps a three-argument function as a FunctionAdapter, so that equality and hash code follow the
 * wrapped function.
 */
package app.help

import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(private val function: (Any?, Any?, Any?) -> Any?) :
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * True only when other is a FunctionWrapper whose delegate equals this one's function.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionWrapper && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}
