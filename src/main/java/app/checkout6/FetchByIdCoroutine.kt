/*
 * Fetches the favorites repository entry for the product's id.
 */
package app.checkout6

import app.model.Product

suspend fun fetchById(product: Product, holder: ProductDetailsViewModel) =
    holder.favoritesRepository.fetch(product.productId)
