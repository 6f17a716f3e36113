/*
 * Fetches the android_v2 database node, deserializes it into a DTO and maps that into an
 * AppInitializationData kept in a lateinit field. loadAppInitData fills the field,
 * getAppInitializationData reads it, and loadAppInitializationData does both in order. Reading
 * before any load has finished throws, because the field is lateinit.
 */
package data.manager

import api.FirebaseRepository
import api.NetworkClient
import app.context.AppContextProvider
import app.model.Country2

class AppInitializer(
    private val firebaseDatabaseRestService: NetworkClient,
) {
    suspend fun loadAppInitData() {
        // The client must actually be a FirebaseRepository, otherwise the cast throws
        // ClassCastException before any fetch.
        appInitializationData =
            with(firebaseDatabaseRestService as FirebaseRepository) {
                fetchFromDatabase("android_v2", true)
            }.let { json ->
                AppContextProvider.deserialize(AppInitializationDataDto.Companion.serializer(), json)
            }.let {
                // Null entries are dropped too, and indexes come from the unfiltered list, so ids
                // can have gaps: if entry 1 lacks a dialCode, the kept entries get ids 0 and 2.
                it.run {
                    // Entries with missing required fields are skipped; the list index serves as the id
                    val shopCountries: List<Country2>? =
                        shopCountries?.mapIndexedNotNull { index, shopCountry ->
                            runCatching {
                                (shopCountry as CountryDto?)?.run { Country2(index.toString(), countryCode!!, dialCode!!, currencyCode!!, isDefault ?: false) }
                            }.getOrNull()
                        }
                    // Arguments are positional, so their order must follow the constructor's
                    // parameter order; a null country list stays null, otherwise it is copied into
                    // an ArrayList.
                    AppInitializationData(
                        ipProApiKey,
                        authorizationHeader,
                        singularKey,
                        singularSecret,
                        selvodorMerchantNumber,
                        algoliaAppId,
                        algoliaAppKey,
                        freshchatAppKey,
                        freshchatAppId,
                        freshchatDomain,
                        shopCountries?.let { ArrayList(it) },
                        apiHashSalt,
                    )
                }
            }
    }

    fun getAppInitializationData() = appInitializationData

    /** Loads the data of the android_v2 node afresh and returns it. */
    suspend fun loadAppInitializationData(): AppInitializationData {
        loadAppInitData()
        return appInitializationData
    }

    /**
     * Set only by loadAppInitData; each load replaces the previous value.
     */
    private lateinit var appInitializationData: AppInitializationData
}
