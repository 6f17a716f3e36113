package app.checkout4

import app.repository.ProductRepository

suspend fun listLoadCoroutine(viewModel: CheckoutViewModel): Any? {
    // Falls back to an empty list when loading fails.
    return runCatching {
        // A source that is not a ProductRepository also throws here and yields the empty list.
        val holder = viewModel.downloadPresenter.source as ProductRepository
        holder.getAllProducts() as List<*>
    }.getOrDefault(emptyList<Any>())
}
