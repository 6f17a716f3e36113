/*
 * A second, separate callback object that also does nothing when invoked.
 */
package account

object NoOpUnitLambdaAlt : () -> Unit { override fun invoke() {} }
