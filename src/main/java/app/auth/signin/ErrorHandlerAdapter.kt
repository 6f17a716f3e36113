/*
 * Passes every Throwable it is invoked with straight to callback.
 */
package app.auth.signin

class ErrorHandlerAdapter(
    private val callback: (Throwable) -> Unit,
    private val mode: Int
) {
    suspend operator fun invoke(e: Throwable) {
        callback(e)
    }

}
