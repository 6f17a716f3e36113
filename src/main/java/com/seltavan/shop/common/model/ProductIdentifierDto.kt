package com.seltavan.shop.common.model

import androidx.annotation.Keep
import app.model.ItemId as ProductId
import app.model.AbstractPlaceholder as ProductIdentifier
import app.model.Slug3 as ProductSlug
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ProductIdentifierDto(
    val identifier: String,
    val type: Type,
) {
    fun toDomainModel(): ProductIdentifier {
        return when (type) {
            Type.Id -> ProductId(identifier)
            Type.Slug -> ProductSlug(identifier)
        }
    }

    /**
     * Constants are matched by name when decoded, so a type of Slug yields ProductSlug.
     */
    @Keep
    enum class Type {
        Id,
        Slug,
    }
}
