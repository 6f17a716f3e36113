package recipient

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** GET customers/products/recipients: the saved recipients of a product, and how many may be saved. */
@Serializable
data class RecipientListDto(
    val items: List<@Serializable(with = RecipientDtoKSerializer::class) RecipientDto> = emptyList(),
    val total: Int,
)

/** POST customers/products/recipients: a new saved recipient of a product. */
@Serializable
data class AddRecipientDataDto(
    val productId: String,
    val alias: String,
    val defaultRecipient: Boolean = false,
    val productRecipientData: Map<String, String> = emptyMap(),
)

@Suppress("UNCHECKED_CAST")
internal object RecipientDtoKSerializer : KSerializer<RecipientDto> by (RecipientDtoGeneratedSerializer.INSTANCE as KSerializer<RecipientDto>)
