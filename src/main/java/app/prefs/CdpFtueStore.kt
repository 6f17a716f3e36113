/*
 * Keeps the CDP first-run flags as a JSON string under one public shared-preferences key. On save,
 * the three booleans are copied into an entity, encoded with the Json instance taken from the
 * global Koin context, and written. On load, the string is decoded back through the same entity
 * into a CdpFtuePreferences. Loading never throws: a missing key, a stored JSON null or any
 * failure gives null.
 */
package app.prefs

import app.core.AppDispatchers
import app.cdp3.CdpFtuePreferences
import app.persistence.entity.CdpFtuePreferencesEntity
import app.sync.PublicSharedPreferences
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext
import timber.log.Timber

internal class CdpFtueStore(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : AbstractEntitySetting<CdpFtuePreferences?>(dispatcherProvider.secondary) {

    override suspend fun clearStorage() {
        publicSharedPreferences.edit {
            remove("cdp_ftue")
        }
    }

    override suspend fun saveToStorage(value: CdpFtuePreferences?) {
        // The value must be non-null here, because the !! throws before anything is written.
        val valueEntity = CdpFtuePreferencesEntity(
            value!!.showIntroDialog,
            value.showCdpFtueHowTo,
            value.showCdpFtueWalletDialog,
        )
        val jsonString = GlobalContext.get().get<Json>().encodeToString(
            (CdpFtuePreferencesEntity.Companion.serializer() as KSerializer<CdpFtuePreferencesEntity>),
            valueEntity
        )
        publicSharedPreferences.edit {
            putString("cdp_ftue", jsonString)
        }
    }

    override suspend fun loadFromStorage(): CdpFtuePreferences? = try {
        val jsonString = publicSharedPreferences.getString("cdp_ftue")
        if (jsonString != null) {
            // The nullable serializer lets a stored JSON literal null decode to null instead of
            // failing.
            val cdpFtuePreferences = GlobalContext.get().get<Json>().decodeFromString(
                (CdpFtuePreferencesEntity.Companion.serializer() as KSerializer<CdpFtuePreferencesEntity>).nullable,
                jsonString
            )
            if (cdpFtuePreferences != null) {
                CdpFtuePreferences(
                    cdpFtuePreferences.showIntroDialog,
                    cdpFtuePreferences.showCdpFtueHowTo,
                    cdpFtuePreferences.showHowToInWallet,
                )
            } else {
                null
            }
        } else {
            null
        }
    } catch (error: Throwable) {
        // Any error inside the try, such as malformed JSON, is logged and turned into null rather
        // than raised.
        Timber.e(error)
        null
    }
}
