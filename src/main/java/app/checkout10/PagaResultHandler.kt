package app.checkout10

import app.payment4.launchWithProgress
import com.seltavan.common.AppError

// kind 0 handles a Paga error, any other kind a successful Paga result.
class PagaResultHandler(private val receiver: CyvoZaWebViewModel, private val kind: Int) : (String) -> Unit {
    fun dispatchPagaResult(message: String) {
        when (kind) {
            0 -> {
                // Kind 0 wraps the message in a CyvoZaError and passes it to setError.
                receiver.setError(AppError.CyvoZaError(message))
            }
            else -> {
                val viewModel = receiver
                // A failure goes to setError, launchWithProgress's default.
                viewModel.launchWithProgress(block = PagaProfileSaver(receiver, message))
            }
        }
    }

    override fun invoke(p0: String) {
        dispatchPagaResult(p0)
    }
}
