/*
 * Persists a CustomerInfo as JSON in the public preferences. Saving copies the model field by
 * field into a CustomerInfoEntity and encodes it, and loading decodes it and copies the fields
 * back in the same order. The Json instance is looked up from Koin's global context on each call,
 * so Koin must be started before any of these run.
 */
package app.prefs

import app.core.AppDispatchers
import app.mappers.toRecipientExtraInfo
import app.mappers.toRecipientExtraInfoEntity
import app.model.CustomerInfo
import app.payment2.CustomerInfoEntity
import app.sync.PublicSharedPreferences
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

class CustomerInfoDataSource(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : BaseUseCaseAbstract(dispatcherProvider.secondary) {

    override suspend fun loadFromStorage(): CustomerInfo? =
        publicSharedPreferences.getString("CUSTOMER_INFO_KEY")?.let {
            // The nullable serializer lets a stored JSON null load as null; text that fails to
            // decode throws out of this method, since nothing here catches it.
            val entity = GlobalContext.get().get<Json>().decodeFromString(
                CustomerInfoEntity.serializer().nullable,
                it,
            )
            entity?.let { e ->
                CustomerInfo(
                    e.recipientIdentifier,
                    e.name,
                    e.freeTokens,
                    e.address,
                    e.provider,
                    e.reference,
                    e.nickname,
                    e.userName,
                    e.country,
                    e.extraInfo?.toRecipientExtraInfo(),
                )
            }
        }

    override suspend fun saveToStorage(value: Any?) {
        // The cast throws ClassCastException for any value that is not a CustomerInfo, null
        // included, before anything is written.
        value as CustomerInfo
        publicSharedPreferences.edit {
            val entity = CustomerInfoEntity(
                value.recipientIdentifier,
                value.name,
                value.freeTokens,
                value.address,
                value.provider,
                value.reference,
                value.nickname,
                value.userName,
                value.country,
                value.recipientExtraInfo?.toRecipientExtraInfoEntity(),
            )
            putString(
                "CUSTOMER_INFO_KEY",
                GlobalContext.get().get<Json>().encodeToString(CustomerInfoEntity.serializer(), entity),
            )
        }
    }

    override suspend fun clearStorage() {
        publicSharedPreferences.edit { remove("CUSTOMER_INFO_KEY") }
    }
}
