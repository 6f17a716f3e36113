/*
 * Stores the favorite bundles as a JSON list in public shared preferences. Each FavoriteBundle is
 * mapped to a FavoriteBundleEntity carrying the bundle and product id and name, and mapped back on
 * load. Json comes from the global Koin container on each call.
 */
package app.prefs

import app.core.AppDispatchers
import app.model.FavoriteBundle
import app.persistence.entity.FavoriteBundleEntity
import app.sync.PublicSharedPreferences
import org.koin.core.context.GlobalContext.get as getKoinInstance
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.lambdas.KeyedValueAction

class FavoriteBundlesStore(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : FavoriteBundlesSetting(dispatcherProvider.secondary) {
    override suspend fun clearStorage() {
        publicSharedPreferences.edit(PreferenceEditActions.favoriteBundles)
    }

    override suspend fun loadFromStorage(): List<FavoriteBundle>? {
        // When FAVORITE_BUNDLES is absent, the method returns an empty list rather than null.
        val serialized = publicSharedPreferences.getStringOrNull("FAVORITE_BUNDLES") as String?
        return if (serialized != null) {
            // No exception is caught here, so a stored string that fails to decode makes the load
            // throw.
            val entities =
                getKoinInstance().get<Json>()
                    .decodeFromString(ListSerializer(FavoriteBundleEntity.serializer()), serialized)
                    as List<FavoriteBundleEntity>?

            entities?.map { entity ->
                FavoriteBundle(
                    entity.bundleId,
                    entity.bundleName,
                    entity.productId,
                    entity.productName,
                )
            }
        } else {
            null
        } ?: emptyList()
    }

    override suspend fun saveToStorage(value: List<FavoriteBundle>) {
        val entities = value.map { bundle ->
            FavoriteBundleEntity(
                bundle.bundleId,
                bundle.bundleName,
                bundle.productId,
                bundle.productName,
            )
        }

        val serialized =
            getKoinInstance().get<Json>()
                .encodeToString(ListSerializer(FavoriteBundleEntity.serializer()), entities)

        // The write goes through KeyedValueAction with the encoded list and the number 15, not
        // through a putString call on a named key.
        publicSharedPreferences.edit(KeyedValueAction(serialized, 15))
    }
}
