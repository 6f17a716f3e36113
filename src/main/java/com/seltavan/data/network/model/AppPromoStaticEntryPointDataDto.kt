/*
 * Holds a deserialized promo entry point whose description and url are string maps. It converts
 * them to the domain model, passing null for any absent map.
 */
package com.seltavan.data.network.model

import androidx.annotation.Keep
import app.model.AppPromoStaticEntryPointData
import mapping.fromMap

@Keep
class AppPromoStaticEntryPointDataDto {
    var description: Map<String, String?>? = null
    var url: Map<String, String?>? = null

    fun toDomainModel(): AppPromoStaticEntryPointData {
        return AppPromoStaticEntryPointData(
            this.description?.fromMap(),
            this.url?.fromMap()
        )
    }
}
