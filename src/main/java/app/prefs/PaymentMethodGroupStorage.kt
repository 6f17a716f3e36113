/*
 * Caches a PaymentGroup in public shared preferences by turning it into a serializable
 * PaymentGroupEntity stored as JSON. Saving converts each PaymentChannel with toPaymentOption.
 * Loading decodes the entity and converts each channel back with toPaymentMethod. The Json codec
 * is looked up from Koin on each read.
 */
package app.prefs

import app.checkout9.toPaymentMethod
import app.checkout9.toPaymentOption
import app.core.AppDispatchers
import app.lambdas.KeyedValueAction
import app.model.PaymentChannel
import app.model.PaymentGroup
import app.payment2.PaymentChannelEntity
import app.payment2.PaymentGroupEntity
import app.sync.PublicSharedPreferences
import checkout.ui.CheckoutUi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class PaymentMethodGroupStorage(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences
) : BaseCallbackAbstract<PaymentGroup>(
    dispatcherProvider.secondary
) {

    private val codec: Json
        get() = CheckoutUi.getKoinInstance().get()

    override suspend fun clearStorage() = publicSharedPreferences.applyAction(PreferenceEditActions.paymentMethodGroup)

    override suspend fun loadFromStorage(): PaymentGroup? {
        val cachedEntityAsString = publicSharedPreferences
            .getString("PAYMENT_METHOD_GROUP_KEY")

        // A missing PAYMENT_METHOD_GROUP_KEY returns null, and a stored JSON null decodes to a
        // null entity, which also returns null.
        return cachedEntityAsString?.let { saved ->
            val entity = codec.decodeFromString(
                PaymentGroupEntity.serializer().nullable,
                saved
            )

            entity?.run {
                // Rebuilds the group field by field, keeping id, name and imageKey and converting
                // the channels one by one in their stored order.
                PaymentGroup(
                    id,
                    name,
                    imageKey,
                    (channels as List<PaymentChannelEntity>).map { it.toPaymentMethod() }
                )
            }
        }
    }

    override suspend fun saveToStorage(value: PaymentGroup) {
        // Channels are copied into a new ArrayList in order, one entity per channel, so an empty
        // channel list is stored as an empty list.
        val entity = PaymentGroupEntity(
            value.id,
            value.name,
            value.imageKey,
            (value.channels as List<PaymentChannel>).mapTo(ArrayList()) { it.toPaymentOption() }
        )
        val serialized = codec.encodeToString(
            PaymentGroupEntity.serializer(),
            entity
            
        )
        // The entity is encoded with the same serializer that loadFromStorage decodes with, so a
        // saved group can be read back.
        publicSharedPreferences.applyAction(KeyedValueAction(serialized, 21))
    }
}
