package com.seltavan.shop.common.model

import androidx.annotation.Keep
import domain.ProductBundleId
import domain.ProductBundleIdentifier
import domain.ProductBundleSlug
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ProductBundleIdentifierDto(
    val identifier: String,
    val type: Type,
) {
    /**
     * The identifier string passes through unchanged; only type decides whether it becomes an id
     * or a slug.
     */
    fun toDomainModel(): ProductBundleIdentifier {
        return when (type) {
            Type.Id -> ProductBundleId(identifier)
            Type.Slug -> ProductBundleSlug(identifier)
        }
    }

    @Keep
    enum class Type {
        Id,
        Slug,
    }
}
