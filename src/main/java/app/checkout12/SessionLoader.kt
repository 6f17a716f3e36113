package app.checkout12

import recipient.input.Recipient

/**
 * Completes only after loadRecipient on the given view model returns.
 */
suspend fun SessionLoader(viewModel: ProductBundleViewModel, source: Recipient) {
    viewModel.loadRecipient(source)
}
