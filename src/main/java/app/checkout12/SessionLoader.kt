package app.checkout12

import recipient.input.Recipient

/**
 * Completes only after the recipient is applied to the given view model.
 */
suspend fun SessionLoader(viewModel: ProductBundleViewModel, source: Recipient) {
    viewModel.applyRecipientLocationV2(source)
}
