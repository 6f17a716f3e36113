package app.faq2

class DiscountPointsLoader(private val viewModel: FaqViewModel) {

    suspend fun load() {
        val items = viewModel.getFaqItemsUseCase.faqRepository.getFaqItems(null, "DISCOUNT_POINTS")
        // Replaces the whole list, so an empty result clears the shown items.
        viewModel.faqItemsState.value = items.map { FaqButton(it.faqId, it.title, it.description) }
    }
}
