/*
 * Passes false to the callback, then hands the value to the error handler.
 */
package app.coroutines

suspend fun runFlagThenInvoke(
    callback: (Boolean) -> Unit,
    error: suspend (Any?) -> Unit,
    value: Any?
): Unit {
    callback.invoke(false)
    error.invoke(value)
    return Unit
}
