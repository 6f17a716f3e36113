/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package account

object NoOpUnitLambda : () -> Unit { override fun invoke() {} }
