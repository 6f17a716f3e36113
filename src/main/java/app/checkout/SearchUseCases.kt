package app.checkout

import app.model.ImageBucket
import app.model.ImageSpec
import app.model.ProductsSearchResult

// The suspending use cases that the search and shop view models call as functions.

/** The products matching [query] in the selected country, with the search's query id. */
suspend operator fun SearchHolder.invoke(query: String, inputType: InputSource): ProductsSearchResult =
    repository.searchManager.searchProducts(query, inputType)

/** The URL of the image stored at [imageLocation], in the given size and bucket. */
suspend operator fun ImageHolder.invoke(imageLocation: String, size: ImageSpec, imageBucket: ImageBucket): String =
    imageRepository.getImageUrl(imageLocation, size, imageBucket)
