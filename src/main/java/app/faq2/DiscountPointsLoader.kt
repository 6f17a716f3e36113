/*
 * A suspending block that fetches the FAQs in the DISCOUNT_POINTS category, passing an empty first
 * argument, and publishes them to faqItemsState as FaqButton entries.
 */
package app.faq2

import kotlinx.coroutines.CoroutineScope

class DiscountPointsLoader(private val viewModel: FaqViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val items = viewModel.getFaqItemsUseCase.faqRepository.getFaqs("", "DISCOUNT_POINTS")
        viewModel.faqItemsState.value = items.map { FaqButton(it.faqId, it.title, it.description) }
    }
}
