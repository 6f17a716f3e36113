package app.repository

import api.CmsApi
import app.checkout.runInDispatcher
import app.core.AppDispatchers
import app.model.ContentRequest

class StaticContentLoader(
    private val staticContentService: CmsApi,
    private val dispatcherProvider: AppDispatchers
) {

    /**
     * Passes only the content field of the response for the request's content key to
     * runInDispatcher, along with the secondary dispatcher.
     */
    suspend fun fetchStaticContent(request: ContentRequest) = runInDispatcher(
        staticContentService.getCmsContent(request.getContentKey()).content,
        dispatcherProvider.secondary,
    )
}
