/*
 * Retrofit endpoint that fetches CMS content, omitting the type query when contentId is null.
 */
package api

import app.network.dto.GetStaticContentResponseDto
import network.CmsService
import retrofit2.http.GET
import retrofit2.http.Query

interface CmsApi {
    @CmsService
    @GET("cms/content")
    suspend fun getCmsContent(@Query("type") contentId: String?): GetStaticContentResponseDto
}
