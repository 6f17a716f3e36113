/*
 * Wraps a no-argument function as a one-argument function that ignores its argument.
 */
package app.checkout11

class BundleActionReference(private val receiver: () -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return receiver.invoke()
    }
}
