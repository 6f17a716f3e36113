/*
 * Declares a Retrofit call that fetches CMS FAQ items of a given type for a product.
 */
package api

import data.faq.GetFaqItemsResponseDto
import marks.FaqsEndpoint
import retrofit2.http.GET
import retrofit2.http.Query

interface FaqApi {
    @GET("cms/faqs")
    @FaqsEndpoint
    suspend fun getFaqs(
        @Query("type") type: String,
        @Query("productId") productId: String
    ): GetFaqItemsResponseDto
}
