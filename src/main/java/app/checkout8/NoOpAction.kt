/*
 * Singleton callback that does nothing when invoked.
 */
package app.checkout8

object NoOpAction : () -> Unit {
    override operator fun invoke() {}
}
