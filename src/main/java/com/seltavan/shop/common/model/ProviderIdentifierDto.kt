/*
 * Maps a provider identifier string and its Type tag to a ProviderIdentifier, picking the wrapper
 * from the tag.
 */
package com.seltavan.shop.common.model

import androidx.annotation.Keep
import app.model.Id as ProviderId
import app.model.SlugBase as ProviderIdentifier
import app.model.Slug as ProviderSlug
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ProviderIdentifierDto(
    val identifier: String,
    val type: Type,
) {
    fun toDomainModel(): ProviderIdentifier {
        return when (type) {
            Type.Id -> ProviderId(identifier)
            // For example, type Slug with identifier x builds ProviderSlug(x), and the string is
            // not checked here.
            Type.Slug -> ProviderSlug(identifier)
        }
    }

    @Keep
    enum class Type {
        Id,
        Slug,
    }
}
