/*
 * A callback that does nothing, for callers that require a () -> Unit.
 */
package checkout2

internal object NoOpAction : () -> Unit {
  override fun invoke() {}
}
