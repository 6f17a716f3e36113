/*
 * Keeps a PaymentSummary as JSON under the PAYMENT_SUMMARY preference key by mapping it to and
 * from PaymentSummaryEntity. That entity stores the promo code as two separate nullable fields.
 * Storage work runs on the secondary dispatcher, and AbstractPaymentSetting supplies the caching.
 */
package app.prefs

import app.core.AppDispatchers
import payment2.PaymentSummary
import app.payment2.PaymentSummaryEntity
import app.model.PromoCode
import app.sync.PublicSharedPreferences
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

internal class PaymentSummaryStorage(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : AbstractPaymentSetting<PaymentSummary>(dispatcherProvider.secondary) {
    /**
     * Resolved from the Koin global context on every access, so Koin must already be started
     * before any load or save.
     */
    private val codec: Json
        get() = GlobalContext.get().get()

    override suspend fun clearStorage() {
        // Removes the same key that saveToStorage writes, so the next load returns null.
        publicSharedPreferences.editAndApply(PreferenceEditActions.paymentSummary)
    }

    override suspend fun loadFromStorage(): PaymentSummary? {
        // A missing key, or JSON that decodes to null, yields null, and nothing gets cached.
        val json = publicSharedPreferences.read("PAYMENT_SUMMARY") ?: return null
        val entity = codec.decodeFromString(PaymentSummaryEntity.serializer().nullable, json) ?: return null

        // The promo code is rebuilt only when both the code and the discount were stored; if
        // either is null, the summary has no promo code.
        return PaymentSummary(
            entity.currencySymbol,
            entity.originalPrice,
            entity.itemsDiscount,
            entity.serviceFee,
            entity.convenienceFee,
            entity.promoCodeCode?.let { code ->
                entity.promoCodeDiscount?.let { discount ->
                    PromoCode(code, discount)
                }
            },
            entity.cdpDiscount,
            entity.isFullCdpPayment,
        )
    }

    override suspend fun saveToStorage(value: PaymentSummary) {
        val entity = PaymentSummaryEntity(
            value.currencySymbol,
            value.originalPrice,
            value.itemsDiscount,
            value.serviceFee,
            value.convenienceFee,
            value.promoCode?.code,
            value.promoCode?.discount,
            value.cdpDiscount,
            value.isFullCdpPayment,
        )

        // Encodes with the non-nullable serializer, while loading uses the nullable one so that a
        // stored JSON null is also accepted.
        val json = codec.encodeToString(PaymentSummaryEntity.serializer(), entity)

        publicSharedPreferences.editAndApply {
            putString("PAYMENT_SUMMARY", json)
        }
    }
}
