package com.seltavan.shop.common.model

import androidx.annotation.Keep
import app.model.Id2 as ProductBundleId
import app.model.ProductIdentifier as ProductBundleIdentifier
import app.model.Slug2 as ProductBundleSlug
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ProductBundleIdentifierDto(
    val identifier: String,
    val type: Type,
) {
    fun toDomainModel(): ProductBundleIdentifier {
        // There is no else branch, so adding a Type constant fails to compile until it gets a case
        // here.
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
