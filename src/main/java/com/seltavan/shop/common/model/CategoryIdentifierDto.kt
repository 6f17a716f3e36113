package com.seltavan.shop.common.model

import androidx.annotation.Keep
import app.model.CategoryId
import app.model.CategoryIdentifier
import app.model.CategorySlug
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CategoryIdentifierDto(
    val identifier: String,
    val type: Type,
) {
    fun toDomainModel(): CategoryIdentifier {
        return when (type) {
            Type.Id -> CategoryId(identifier)
            Type.Slug -> CategorySlug(identifier)
        }
    }

    @Keep
    enum class Type {
        /**
         * Serialized by constant name, so renaming Id or Slug breaks stored payloads.
         */
        Id,
        Slug,
    }
}
