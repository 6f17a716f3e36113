package app.bundle

import app.data.FailureHandler
import eligibility.status.BannerItem
import kotlinx.coroutines.flow.update

/**
 * - kind=0: records a throwable in the recipient identifier field state.
 * - any other kind: stores the selected recipient.
 */
class ErrorHandlerLambda(
    private val viewModel: ProductBundleViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The casts throw ClassCastException on a mismatch: kind 0 needs a Throwable, any
                // other kind a BannerItem.
                val t = p1 as Throwable
                val reducer = FailureHandler(1, t)
                // update retries on concurrent changes, so the reducer may run more than once.
                viewModel.recipientIdentifierFieldStateHelper.state.update {
                    reducer.invoke(it)
                }
            }
            else -> viewModel._selectedRecipient.value = p1 as BannerItem?
        }
    }
}
