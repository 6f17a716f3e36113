/*
 * Persists the country list as one JSON string in public shared preferences. Saving maps each
 * Country2 to a CountryEntity field by field and encodes the list, and loading decodes the list
 * and maps it back. Json is looked up from the global Koin container on each call, so Koin must be
 * started first. The secondary dispatcher goes to the base setting class that calls these hooks.
 */
package app.prefs

import app.core.AppDispatchers
import app.model.Country2
import app.persistence.entity.CountryEntity
import app.sync.PublicSharedPreferences
import org.koin.core.context.GlobalContext.get as getKoinInstance
import timber.log.Timber.Forest as CrashLogger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CountriesStore(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : CountriesSetting(dispatcherProvider.secondary) {
    override suspend fun clearStorage() {
        publicSharedPreferences.edit(PreferenceEditActions.countries)
    }

    // Any failure is logged and treated as if nothing was stored; an empty list also yields null.
    override suspend fun loadFromStorage(): List<Country2>? {
        return try {
            // An absent COUNTRIES_KEY yields null here, which skips decoding and makes the load
            // return null.
            val entries =
                publicSharedPreferences.getStringOrNull("COUNTRIES_KEY") as String?
            entries?.let {
                val deserializedEntries = getKoinInstance().get<Json>()
                    .decodeFromString(ListSerializer(CountryEntity.Companion.serializer() as KSerializer<CountryEntity>), it) as List<CountryEntity>?
                deserializedEntries?.map { entry ->
                    Country2(
                        entry.fakeId,
                        entry.countryCode,
                        entry.dialCode,
                        entry.currencyCode,
                        entry.isDefault,
                    )
                }?.takeIf { it.isNotEmpty() }
            }
        } catch (e: Throwable) {
            CrashLogger.d(e)
            null
        }
    }

    override suspend fun saveToStorage(value: List<Country2>) {
        // An empty list is still written, as an empty JSON array, which loadFromStorage then reads
        // back as null.
        val entries =
            value.map { (fakeId, countryCode, dialCode, currencyCode, isDefault) ->
                CountryEntity(
                    fakeId,
                    countryCode,
                    dialCode,
                    currencyCode,
                    isDefault,
                )
            }
        // The serializer and key match those in loadFromStorage, so the two must change together.
        val serialized =
            getKoinInstance().get<Json>()
                .encodeToString(ListSerializer(CountryEntity.Companion.serializer() as KSerializer<CountryEntity>), entries)
        publicSharedPreferences.edit { putString("COUNTRIES_KEY", serialized) }
    }
}
