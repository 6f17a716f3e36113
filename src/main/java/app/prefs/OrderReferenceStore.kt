/*
 * Persists a list of email and order-reference pairs as one JSON array in public shared
 * preferences. Save maps each item to its entity type and encodes the list with the Koin-provided
 * Json, and load decodes the array and maps each entry back. Load returns null for a missing key,
 * a stored JSON null or any error, and it logs the error.
 */
package app.prefs

import app.core.AppDispatchers
import app.model.EmailWithTransactionReference
import app.persistence.entity.EmailWithTransactionReferenceEntity
import app.sync.PublicSharedPreferences
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext
import timber.log.Timber

internal class OrderReferenceStore(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : AbstractLongSetting<List<EmailWithTransactionReference>?>(dispatcherProvider.secondary) {

    override suspend fun clearStorage() {
        publicSharedPreferences.edit {
            remove("order_reference")
        }
    }

    override suspend fun saveToStorage(value: List<EmailWithTransactionReference>?) {
        // The list must be non-null. An empty list is stored as an empty JSON array and loads back
        // as an empty list, not null.
        val valueEntity = value!!.map { EmailWithTransactionReferenceEntity(
            it.email,
            it.orderReference)
        }
        val jsonString = GlobalContext.get().get<Json>().encodeToString(
            ListSerializer(EmailWithTransactionReferenceEntity.Companion.serializer() as KSerializer<EmailWithTransactionReferenceEntity>),
            valueEntity
        )
        publicSharedPreferences.edit {
            putString("order_reference", jsonString)
        }
    }

    override suspend fun loadFromStorage(): List<EmailWithTransactionReference>? = try {
        val jsonString = publicSharedPreferences.getString("order_reference")
        if (jsonString != null) {
            // The ?.map skips mapping when the decoded list is null, so a stored JSON null passes
            // through as null.
            GlobalContext.get().get<Json>().decodeFromString(
                ListSerializer(EmailWithTransactionReferenceEntity.Companion.serializer() as KSerializer<EmailWithTransactionReferenceEntity>).nullable,
                jsonString
            )?.map {
                EmailWithTransactionReference(
                    it.email,
                    it.orderReference)
            }
        } else {
            null
        }
    } catch (error: Throwable) {
        Timber.e(error)
        null
    }
}
