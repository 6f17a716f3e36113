/*
 * Cancellation handler that resets the device under the step's tag, ignoring both the cause and
 * kind.
 */
package app.selvodor

internal class ReportFailure(
    private val kind: Int,
    private val session: SelvodorManagerImpl,
    private val name: String,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) = logFailure(error)

    private fun logFailure(error: Throwable?) =
        SelvodorManagerImpl.resetSelvodorDevice(name)
}
