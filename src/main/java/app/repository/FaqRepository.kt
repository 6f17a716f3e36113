/*
 * Fetches the FAQ list from FaqApi and converts each entry with buildTransactionResult, passing
 * the Default dispatcher, keeping the API's order.
 */
package app.repository

import api.FaqApi
import app.checkout9.buildTransactionResult
import app.core.AppDispatchers
import app.model.FaqItem

class FaqRepository(
    private val faqService: FaqApi,
    private val dispatcherProvider: AppDispatchers
) {

    suspend fun getFaqs(productType: String, languageCode: String): List<FaqItem> {
        val faqs = faqService.getFaqs(
            type = languageCode,
            productId = productType
        ).faqs

        return faqs.map { faq ->
            buildTransactionResult(faq, dispatcherProvider.Default)
        }

    }
}
