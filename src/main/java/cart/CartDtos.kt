package cart

import app.network.dto.RecipientExtraInfoDto
import app.network.dto.RecipientExtraInfoDtoSerializer
import db.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The cart DTOs of api/CartApi.kt (the cart repository, app/repository/CheckoutRepository.kt, names
// them as in app/cart/CartDtos.kt). Property names are the repository's, wire names the server's.

/** The shop's cart as the server returns it from every cart route; [errors] lists what it refused. */
@Serializable
class Cart(
    val id: String? = null,
    val countryCode: String? = null,
    val items: List<CartItemDto> = emptyList(),
    @Serializable(with = BigDecimalSerializer::class) val originalPrice: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class) val totalPrice: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class) val serviceFee: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class) val discount: BigDecimal? = null,
    val currencySymbol: String? = null,
    val totalDiscountPointsToEarn: Long? = null,
    @Serializable(with = BigDecimalSerializer::class) val discountPointExchangeRate: BigDecimal? = null,
    val canEarnDiscountPoints: Boolean = false,
    val errors: List<CartErrorDto> = emptyList(),
)

@Serializable
class CartItemDto(
    val id: String,
    val productId: String? = null,
    val productBundleId: String,
    val productName: String? = null,
    val productBundleName: String? = null,
    val recipientIdentifier: String? = null,
    val promoLabel: String? = null,
    @Serializable(with = BigDecimalSerializer::class) val price: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class) val originalPrice: BigDecimal? = null,
    val imageLocation: String? = null,
    val maxQuantity: Int = 1,
    val quantity: Int,
    val inStock: Boolean = true,
    @Serializable(with = BigDecimalSerializer::class) val totalServiceFee: BigDecimal? = null,
    val currencySymbol: String? = null,
)

@Serializable
class CartErrorDto(val code: String? = null, val message: String)

/** Adds an item to the cart (POST cart). */
@Serializable
class CreateCartRequestBodyDto(
    @SerialName("countryCode") val currencyIsoCode: String,
    val clientIp: String? = null,
    @SerialName("productBundleId") val offerId: Long,
    val quantity: Int,
    @SerialName("userInputAmount") @Serializable(with = BigDecimalSerializer::class) val amountInUsd: BigDecimal? = null,
    @SerialName("recipientIdentifier") val recipientEmail: String? = null,
    @SerialName("recipientExtraInfo") @Serializable(with = RecipientExtraInfoSerializer::class) val extraInfo: RecipientExtraInfoDto? = null,
    val recipientPhone: RecipientPhoneDto? = null,
)

@Serializable
class RecipientPhoneDto(val dialCode: String)

/** Changes an item's quantity or recipient (PUT cart). */
@Serializable
class UpdateCartRequestBodyDto(
    val itemId: String,
    @SerialName("countryCode") val currencyIsoCode: String,
    val clientIp: String? = null,
    val quantity: Int,
    @SerialName("recipientIdentifier") val recipientEmail: String? = null,
)

/** Puts a past order's items back in the cart (POST customer/cart/reorder/{order_reference}). */
@Serializable
class ReorderRequestBodyDto(val clientIp: String? = null)

@Suppress("UNCHECKED_CAST")
internal object RecipientExtraInfoSerializer :
    KSerializer<RecipientExtraInfoDto> by (RecipientExtraInfoDtoSerializer.INSTANCE as KSerializer<RecipientExtraInfoDto>)
