/*
 * Untyped supplier lambda that always returns null when invoked.
 */
package app.placeholder

object NullFactory : (() -> Any?) {

    override fun invoke(): Any? = null
}
