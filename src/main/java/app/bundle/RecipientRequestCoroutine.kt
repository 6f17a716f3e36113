/*
 * Suspending wrapper that passes one recipient to the view model's resolveRecipient.
 */
package app.bundle

import recipient.input.Recipient

class RecipientRequestCoroutine(
    private val viewModel: ProductBundleViewModel,
    private val request: Recipient
) {
    suspend fun run() {
        viewModel.resolveRecipient(request)
    }
}
