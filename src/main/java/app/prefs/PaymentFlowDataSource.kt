package app.prefs

import app.core.AppDispatchers
import app.mappers.toRecipientExtraInfo
import app.mappers.toRecipientExtraInfoEntity
import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.CartInfo
import app.model.CartMultipleProducts
import app.model.CartProductInfo
import app.model.CartSingleProduct
import app.payment2.BuyNowProductInfoEntity
import app.payment2.CartProductInfoEntity
import app.payment2.PaymentFlowTypeEntity
import app.sync.PublicSharedPreferences
import com.seltavan.data.persistence.entity.payment.PaymentFlowRawType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

/**
 * Holds a single pending checkout flow as JSON under one key. Saving any flow type replaces the
 * previous one, whatever its type.
 */
class PaymentFlowDataSource(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : BaseHandlerAbstract(dispatcherProvider.secondary) {

    /**
     * A missing key or a stored JSON null gives null. Malformed JSON throws from decodeFromString,
     * because it is not caught.
     */
    override suspend fun loadFromStorage(): CartInfo? =
        publicSharedPreferences.getString("PAYMENT_FLOW_TYPE")?.let { raw ->
            GlobalContext.get().get<Json>().decodeFromString(
                PaymentFlowTypeEntity.serializer().nullable,
                raw,
            )?.let { entity ->
                when (entity.rawType) {
                    // rawType decides which optional entity fields are filled. The fields a type
                    // needs are read with !!, so a payload missing them throws
                    // NullPointerException. This type needs cartHashCode and multipleCartItems,
                    // and saveToStorage always writes both.
                    PaymentFlowRawType.CartMultipleProducts -> {
                        CartMultipleProducts(
                            cartHashCode = entity.cartHashCode!!,
                            discountPointsExchangeRate = entity.discountPointsExchangeRate,
                            cartItems = entity.multipleCartItems!!.map {
                                CartProductInfo(
                                    productId = it.productId,
                                    productBundleId = it.productBundleId,
                                    quantity = it.quantity,
                                    originalPrice = it.originalPrice,
                                )
                            },
                            canEarnDiscountPoints = entity.canEarnDiscountPoints,
                        )
                    }
                    // This type needs singleProductCartProductInfo and cartHashCode.
                    PaymentFlowRawType.CartSingleProduct -> {
                        val item = entity.singleProductCartProductInfo!!
                        CartSingleProduct(
                            singleProductCartProductInfo = CartProductInfo(
                                productId = item.productId,
                                productBundleId = item.productBundleId,
                                quantity = item.quantity,
                                originalPrice = item.originalPrice,
                            ),
                            cartHashCode = entity.cartHashCode!!,
                            discountPointsExchangeRate = entity.discountPointsExchangeRate,
                            canEarnDiscountPoints = entity.canEarnDiscountPoints,
                        )
                    }
                    // BuyNow carries no cart hash code, and only buyNowProductInfo is required.
                    PaymentFlowRawType.BuyNow -> {
                        val e = entity.buyNowProductInfo!!
                        BuyNow(
                            buyNowProductInfo = BuyNowProductInfo(
                                productId = e.productId,
                                productBundleId = e.productBundleId,
                                quantity = e.quantity,
                                userInputAmount = e.userInputAmount,
                                recipientIdentifier = e.recipientIdentifier,
                                recipientExtraInfo = e.recipientExtraInfo?.toRecipientExtraInfo(),
                                recipientExtraInfoMap = e.recipientExtraInfoMap,
                            ),
                            discountPointsExchangeRate = entity.discountPointsExchangeRate,
                            canEarnDiscountPoints = entity.canEarnDiscountPoints,
                        )
                    }
                }
            }
        }

    override suspend fun saveToStorage(value: CartInfo) {
        // This when is an expression without else, so it must cover every CartInfo subtype. A new
        // subtype also needs a PaymentFlowRawType value and a matching branch in loadFromStorage.
        val entity = when (value) {
            is CartMultipleProducts -> PaymentFlowTypeEntity(
                rawType = PaymentFlowRawType.CartMultipleProducts,
                multipleCartItems = value.cartItems.map {
                    // Only the fields belonging to this flow type are set, and these are exactly
                    // the ones loadFromStorage reads back for it.
                    CartProductInfoEntity(
                        productId = it.productId,
                        productBundleId = it.productBundleId,
                        quantity = it.quantity,
                        originalPrice = it.originalPrice,
                    )
                },
                cartHashCode = value.cartHashCode,
                discountPointsExchangeRate = value.discountPointsExchangeRate,
                canEarnDiscountPoints = value.canEarnDiscountPoints,
            )
            is CartSingleProduct -> PaymentFlowTypeEntity(
                rawType = PaymentFlowRawType.CartSingleProduct,
                singleProductCartProductInfo = value.singleProductCartProductInfo.let {
                    CartProductInfoEntity(
                        productId = it.productId,
                        productBundleId = it.productBundleId,
                        quantity = it.quantity,
                        originalPrice = it.originalPrice,
                    )
                },
                cartHashCode = value.cartHashCode,
                discountPointsExchangeRate = value.discountPointsExchangeRate,
                canEarnDiscountPoints = value.canEarnDiscountPoints,
            )
            is BuyNow -> PaymentFlowTypeEntity(
                rawType = PaymentFlowRawType.BuyNow,
                buyNowProductInfo = value.buyNowProductInfo.let { item ->
                    BuyNowProductInfoEntity(
                        productId = item.productId,
                        productBundleId = item.productBundleId,
                        quantity = item.quantity,
                        userInputAmount = item.userInputAmount,
                        recipientIdentifier = item.recipientIdentifier,
                        recipientExtraInfo = item.recipientExtraInfo?.toRecipientExtraInfoEntity(),
                        recipientExtraInfoMap = item.recipientExtraInfoMap,
                    )
                },
                discountPointsExchangeRate = value.discountPointsExchangeRate,
                canEarnDiscountPoints = value.canEarnDiscountPoints,
            )
        }
        // Encoding runs before edit, so a serialization failure leaves the previously stored flow
        // in place.
        val raw = GlobalContext.get().get<Json>().encodeToString(PaymentFlowTypeEntity.serializer(), entity)
        publicSharedPreferences.edit { putString("PAYMENT_FLOW_TYPE", raw) }
    }

    override suspend fun clearStorage() {
        publicSharedPreferences.edit { remove("PAYMENT_FLOW_TYPE") }
    }
}
