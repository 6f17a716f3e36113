/*
 * Keeps the favorite products as a JSON list in public shared preferences, one
 * FavoriteProductEntity of product id and name per entry. On load,
 * FavoriteProductEntity::toFavoriteProduct converts each entry back. Unlike the other stores here,
 * it extends BaseSettingsStore directly with a nullable list type.
 */
package app.prefs

import app.core.AppDispatchers
import app.model.FavoriteProduct
import app.persistence.entity.FavoriteProductEntity
import app.sync.PublicSharedPreferences
import org.koin.core.context.GlobalContext.get as getKoinInstance
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.lambdas.KeyedValueAction

class FavoriteProductsStore(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : BaseSettingsStore<List<FavoriteProduct>?>(dispatcherProvider.secondary) {
    override suspend fun clearStorage() {
        publicSharedPreferences.edit(PreferenceEditActions.favoriteProducts)
    }

    override suspend fun loadFromStorage(): List<FavoriteProduct>? {
        // An absent FAVORITE_PRODUCTS key loads as an empty list. A string that fails to decode
        // throws, since nothing is caught.
        val serializedEntries =
            publicSharedPreferences.getStringOrNull("FAVORITE_PRODUCTS") as String?

        return if (serializedEntries != null) {
            val entities =
                getKoinInstance().get<Json>()
                    .decodeFromString(ListSerializer(FavoriteProductEntity.serializer()), serializedEntries)
                    as List<FavoriteProductEntity>?
            entities?.map(FavoriteProductEntity::toFavoriteProduct)
        } else {
            null
        } ?: emptyList()
    }

    override suspend fun saveToStorage(value: List<FavoriteProduct>?) {
        // The value must be non-null, because the double-bang throws for null before anything is
        // encoded or written.
        val entities = value!!.mapNotNull { favoriteProduct ->
            favoriteProduct.let { (productId, productName) ->
                FavoriteProductEntity(productId, productName)
            }
        }
        val serializedValue =
            getKoinInstance().get<Json>()
                .encodeToString(ListSerializer(FavoriteProductEntity.serializer()), entities)

        // The write goes through KeyedValueAction with the encoded list and the number 16 rather
        // than a put on a named key.
        publicSharedPreferences.edit(KeyedValueAction(serializedValue, 16))
    }
}
