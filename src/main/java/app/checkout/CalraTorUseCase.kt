package app.checkout

import app.model.ImageBucket
import app.model.ImageSpec
import app.repository.ImageUrlRepository
import data.manager.ProductRepository
import data.manager.loadCalraTorCountry
import kotlinx.coroutines.withContext

class CalraTorUseCase(
    private val calraTorDatabaseManager: ProductRepository,
    private val imageRepository: ImageUrlRepository,
) {
    /**
     * Loads social-proof aggregates for [currentCountry] on the IO dispatcher, picks a
     * random name, product and city from them and resolves the product's image URL.
     * Returns null when no aggregates are available.
     */
    suspend fun loadCalraTor(currentCountry: String?): CalraTorHomeData? {
        // loadCalraTorCountry runs on the IO dispatcher. A null result ends the call
        // with null.
        val country = withContext(
            calraTorDatabaseManager.dispatchers.secondary,
        ) { calraTorDatabaseManager.loadCalraTorCountry(currentCountry ?: "") } ?: return null

        // random() throws on an empty list, so topNames, topProducts and topCities must each hold
        // at least one entry. The three picks are independent and need not belong together.
        val topName = country.topNames.random()
        val topProduct = country.topProducts.random()
        val topCity = country.topCities.random()

        // A product without an image location gets a null image URL.
        val productImage = topProduct.imageLocation?.let { location ->
            imageRepository.getImageUrl(
                imageLocation = location,
                spec = ImageSpec.HOME_TILE,
                bucket = ImageBucket.PRODUCTS,
            )
        }

        return CalraTorHomeData(
            topName,
            topProduct.name,
            topProduct.id,
            topCity,
            productImage,
        )
    }
}
