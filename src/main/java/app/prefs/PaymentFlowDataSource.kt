/*
 * Persists the current payment flow, one of three CartInfo shapes, as a single JSON
 * PaymentFlowTypeEntity in the public preferences. Saving tags the entity with a
 * PaymentFlowRawType and fills only the slots that shape uses, leaving the rest null. Loading
 * switches on that tag and reads back only those same slots. The two directions must stay in step,
 * because loading asserts with !! that the slots for its tag are present. Json comes from Koin's
 * global context, so Koin must be running first.
 */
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

class PaymentFlowDataSource(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : BaseHandlerAbstract(dispatcherProvider.secondary) {

    /**
     * A missing key yields null, and so does a stored JSON null through the nullable serializer;
     * malformed text throws from decodeFromString.
     */
    override suspend fun loadFromStorage(): CartInfo? =
        publicSharedPreferences.getString("PAYMENT_FLOW_TYPE")?.let { raw ->
            GlobalContext.get().get<Json>().decodeFromString(
                PaymentFlowTypeEntity.serializer().nullable,
                raw,
            )?.let { entity ->
                when (entity.rawType) {
                    // This shape needs cartHashCode and multipleCartItems; if either is null, the
                    // !! throws NullPointerException. Items are copied one by one into a new
                    // ArrayList.
                    PaymentFlowRawType.CartMultipleProducts -> {
                        CartMultipleProducts(
                            entity.cartHashCode!!,
                            entity.discountPointsExchangeRate,
                            entity.multipleCartItems!!.mapTo(ArrayList()) {
                                CartProductInfo(
                                    it.productId,
                                    it.productBundleId,
                                    it.quantity,
                                    it.originalPrice,
                                )
                            },
                            entity.canEarnDiscountPoints,
                        )
                    }
                    // Needs singleProductCartProductInfo and cartHashCode; a null in either throws
                    // NullPointerException.
                    PaymentFlowRawType.CartSingleProduct -> {
                        val item = entity.singleProductCartProductInfo!!
                        CartSingleProduct(
                            CartProductInfo(
                                item.productId,
                                item.productBundleId,
                                item.quantity,
                                item.originalPrice,
                            ),
                            entity.cartHashCode!!,
                            entity.discountPointsExchangeRate,
                            entity.canEarnDiscountPoints,
                        )
                    }
                    // Only buyNowProductInfo is required here; the cart hash and cart items are
                    // never read, which matches save, where they are written as null.
                    PaymentFlowRawType.BuyNow -> {
                        val e = entity.buyNowProductInfo!!
                        BuyNow(
                            BuyNowProductInfo(
                                e.productId,
                                e.productBundleId,
                                e.quantity,
                                e.userInputAmount,
                                e.recipientIdentifier,
                                e.recipientExtraInfo?.toRecipientExtraInfo(),
                                e.multiInputRecipientExtraInfo,
                            ),
                            entity.discountPointsExchangeRate,
                            entity.canEarnDiscountPoints,
                        )
                    }
                }
            }
        }

    /**
     * The positional arguments put the buy-now item second, the single-cart item third, the cart
     * hash fourth and the item list fifth; for example, a CartSingleProduct saves as
     * (CartSingleProduct, null, item, hash, null, rate, flag). A null value falls to the else
     * branch and throws IllegalArgumentException.
     */
    override suspend fun saveToStorage(value: Any?) {
        // A new CartInfo subtype needs a PaymentFlowRawType value and branches here and in
        // loadFromStorage; any other value is refused.
        val entity = when (value) {
            is CartMultipleProducts -> PaymentFlowTypeEntity(
                PaymentFlowRawType.CartMultipleProducts, null, null,
                value.cartHashCode,
                (value.cartItems as List<CartProductInfo>).mapTo(ArrayList()) {
                    // Items are copied field by field into a new ArrayList of entities, keeping
                    // their order.
                    CartProductInfoEntity(
                        it.productId,
                        it.productBundleId,
                        it.quantity,
                        it.originalPrice,
                    )
                },
                value.discountPointsExchangeRate,
                value.canEarnDiscountPoints,
            )
            is CartSingleProduct -> PaymentFlowTypeEntity(
                PaymentFlowRawType.CartSingleProduct, null,
                value.singleProductCartProductInfo.let {
                    // The single item maps with the same four fields as a multi-cart item, so both
                    // load back through CartProductInfo.
                    CartProductInfoEntity(
                        it.productId,
                        it.productBundleId,
                        it.quantity,
                        it.originalPrice,
                    )
                },
                value.cartHashCode,
                null,
                value.discountPointsExchangeRate,
                value.canEarnDiscountPoints,
            )
            is BuyNow -> PaymentFlowTypeEntity(
                PaymentFlowRawType.BuyNow,
                value.buyNowProductInfo.let { item ->
                    BuyNowProductInfoEntity(
                        item.productId,
                        item.productBundleId,
                        item.quantity,
                        item.userInputAmount,
                        item.recipientIdentifier,
                        item.recipientExtraInfo?.toRecipientExtraInfoEntity(),
                        item.multiInputRecipientExtraInfo,
                    )
                },
                null, null, null,
                value.discountPointsExchangeRate,
                value.canEarnDiscountPoints,
            )
            else -> throw IllegalArgumentException("Not a payment flow: $value")
        }
        // Encoding happens before the edit, so a serialization failure leaves the previously
        // stored flow untouched.
        val raw = GlobalContext.get().get<Json>().encodeToString(PaymentFlowTypeEntity.serializer(), entity)
        publicSharedPreferences.edit { putString("PAYMENT_FLOW_TYPE", raw) }
    }

    /**
     * After removal, loadFromStorage returns null.
     */
    override suspend fun clearStorage() {
        publicSharedPreferences.edit { remove("PAYMENT_FLOW_TYPE") }
    }
}
