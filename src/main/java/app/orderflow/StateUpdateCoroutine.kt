package app.orderflow

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** StaticContentViewModel's load: the requested page's HTML from the CMS into html. */
class StateUpdateCoroutine(
    private val viewModel: StaticContentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.html.value = viewModel.getStaticContentHtmlUseCase.contentLoader.fetchStaticContent(viewModel.contentType)
    }
}
