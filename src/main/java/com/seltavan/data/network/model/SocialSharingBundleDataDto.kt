/*
 * Deserialized social-sharing bundle text: the description and url maps are each converted with
 * fromMap, and a missing map becomes null in SocialSharingBundleData.
 */
package com.seltavan.data.network.model

import androidx.annotation.Keep
import app.model.SocialSharingBundleData
import mapping.fromMap

@Keep
class SocialSharingBundleDataDto {
    var description: Map<String, String?>? = null
    var url: Map<String, String?>? = null

    fun toDomainModel(): SocialSharingBundleData {
        return SocialSharingBundleData(
            this.description?.fromMap(),
            this.url?.fromMap()
        )
    }
}
