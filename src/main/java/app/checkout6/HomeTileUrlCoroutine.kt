/*
 * Returns the home-tile image URL, or null when the product has no image key.
 */
package app.checkout6

import app.model.ImageBucket
import app.model.ImageSpec
import app.model.Product

suspend fun homeTileUrl(product: Product, vm: ProductDetailsViewModel): String? =
    product.imageKey?.let {
        vm.imageRepository.getImageUrl(it, ImageSpec.HOME_TILE, ImageBucket.PRODUCTS)
    }
