package network

import app.model.product.ProductDto
import app.model.product.ProductDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** GET products/promos: the products that have a promotion running in the country. */
@Serializable
data class CountryListState(
    val products: List<@Serializable(with = ProductDtoKSerializer::class) ProductDto> = emptyList(),
)

@Suppress("UNCHECKED_CAST")
internal object ProductDtoKSerializer : KSerializer<ProductDto> by (ProductDtoSerializer.INSTANCE as KSerializer<ProductDto>)
