/*
 * Does the same mapping for a shared product, but through constructor parameters with null
 * defaults; url cannot be reassigned after construction.
 */
package com.seltavan.data.network.model

import androidx.annotation.Keep
import app.model.SocialSharingProductData
import mapping.fromMap

@Keep
class SocialSharingProductDataDto(
    var description: Map<String, String?>? = null,
    val url: Map<String, String?>? = null
) {
    fun toDomainModel(): SocialSharingProductData {
        return SocialSharingProductData(
            this.description?.fromMap(), this.url?.fromMap()
        )
    }
}
