/*
 * Saves one ExtraPaymentChannelInfo as JSON under a public shared-preferences key and rebuilds it
 * on load. Both directions go through ExtraPaymentChannelInfoEntity. The optional payment option
 * is converted field by field between PaymentOption and PaymentOptionEntity. The Json codec is
 * fetched from the global Koin context, and load returns null for a missing key, a stored JSON
 * null or a decoding failure.
 */
package app.prefs

import app.core.AppDispatchers
import app.model.PaymentOption
import app.payment2.PaymentOptionEntity
import app.prefs.ExtraPaymentChannelInfoEntity
import app.sync.PublicSharedPreferences
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext.get as getKoinInstance
import payment2.ExtraPaymentChannelInfo
import timber.log.Timber

internal class PaymentChannelInfoStore(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : AbstractTokenSetting<ExtraPaymentChannelInfo>(dispatcherProvider.secondary) {

    /**
     * Resolved from Koin on every access rather than held in a field, so each save or load looks
     * it up again.
     */
    private val jsonCodec: Json
        get() = getKoinInstance().get()

    override suspend fun clearStorage() {
        publicSharedPreferences.edit {
            remove("EXTRA_PAYMENT_CHANNEL_INFO")
        }
    }

    override suspend fun saveToStorage(value: ExtraPaymentChannelInfo) {
        publicSharedPreferences.edit {
            // The entity is built inside the edit block. A null payment option stays null in the
            // entity and in the JSON.
            val valueEntity = ExtraPaymentChannelInfoEntity(
                value.name,
                value.isGems,
                value.isCapitecPay,
                value.paymentOption?.let { paymentOption ->
                    PaymentOptionEntity(
                        paymentOption.id,
                        paymentOption.name,
                        paymentOption.code,
                        paymentOption.status,
                    )
                },
            )
            putString("EXTRA_PAYMENT_CHANNEL_INFO",
                jsonCodec.encodeToString(
                    ExtraPaymentChannelInfoEntity.serializer(),
                    valueEntity
                )
            )
        }
    }

    override suspend fun loadFromStorage(): ExtraPaymentChannelInfo? {
        // This read sits outside the try, so an exception from getString reaches the caller; only
        // the decoding and mapping below are caught.
        val jsonString = publicSharedPreferences.getString("EXTRA_PAYMENT_CHANNEL_INFO")
        return try {
            if (jsonString != null) {
                val extraPaymentChannelInfoEntity = jsonCodec.decodeFromString(
                    ExtraPaymentChannelInfoEntity.serializer().nullable,
                    jsonString
                )
                if (extraPaymentChannelInfoEntity != null) {
                    ExtraPaymentChannelInfo(
                        extraPaymentChannelInfoEntity.name,
                        extraPaymentChannelInfoEntity.isGems,
                        extraPaymentChannelInfoEntity.isCapitecPay,
                        extraPaymentChannelInfoEntity.paymentOption?.let {
                            PaymentOption(it.id,
                                it.name,
                                it.code,
                                it.status)
                        },
                    )
                } else {
                    null
                }
            } else {
                null
            }
        } catch (error: Throwable) {
            // Errors during decoding or mapping are logged and reported as null, the same result
            // as an absent key.
            Timber.e(error)
            null
        }
    }
}
