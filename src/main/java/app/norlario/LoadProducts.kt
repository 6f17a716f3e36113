package app.norlario

import app.model.ItemId

suspend fun NorlaRioViewModel.loadProducts() {
    // A failure here propagates; only the product fetch below may fail quietly.
    val items = getFaqItemsUseCase.faqRepository.getFaqs(productId, "PRODUCT").map {
        FaqButton(it.faqId, it.title, it.description)
    }
    // A failed product load only leaves out the terms entry.
    val termsHtml = runCatching {
        getProductUseCase.fetchProduct(ItemId(productId), false) as app.model.Product
    }.getOrNull()?.termsHtml?.let(::TermsHtml)

    // The terms entry, when present, always comes before the FAQ buttons.
    faqItems.value = buildList {
        if (termsHtml != null) add(termsHtml)
        addAll(items)
    }
}

/** The load block that onInitialize and the retry button launch. */
class ProductsLoadCoroutine(private val viewModel: NorlaRioViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadProducts()
}
