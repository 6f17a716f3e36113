package app.checkout9

import app.model.FaqItem
import data.faq.FaqItemDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** One FAQ entry of the server's list as the FAQ screens show it, built on the given dispatcher. */
suspend fun buildTransactionResult(faq: FaqItemDto, dispatcher: CoroutineDispatcher): FaqItem =
    withContext(dispatcher) { FaqItem(faq.id.toString(), faq.title, faq.description) }
