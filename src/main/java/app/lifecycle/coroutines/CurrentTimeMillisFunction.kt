/*
 * Supplies the current wall-clock time in milliseconds as a plain function value.
 */
package app.lifecycle.coroutines

internal object CurrentTimeMillisFunction : () -> Long {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
