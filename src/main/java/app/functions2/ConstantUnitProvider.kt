/*
 * Supplies a no-argument function object whose invocation does nothing.
 */
package app.functions2

object ConstantUnitProvider : () -> Unit {
    override fun invoke() {
    }
}
