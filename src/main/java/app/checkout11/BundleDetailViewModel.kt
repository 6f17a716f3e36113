/*
 * Keeps the shown state of one product bundle in a state flow. Loading builds that state from the
 * bundle, the product, an image lookup and a favorite check. Every later call replaces it with a
 * copy built from the current state, and does nothing while no state is loaded. Favorite changes
 * go to the repository first, then to the state, then to the tracker.
 */
package app.checkout11

import app.analytics3.AddToFavoritesTracker
import app.analytics3.RemoveFromFavoritesTracker
import app.checkout.FavoritesGateway
import app.checkout.FavoritesRepositoryHolder
import app.checkout.FavoritesRepositoryReader
import app.checkout.ImageRepositoryHolder3
import app.model.DiscountedValue
import app.model.FavoriteBundle
import app.model.ImageBucket
import app.model.ImageSpec
import app.model.OwnAmount
import app.model.PriceValue
import app.model.Product
import app.model.ProductBundle
import app.ui.host.CommonProductBundleInfoItemState
import app.validation.FailureResult
import app.validation.SuccessResult
import app.validation.ValidationResult
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BundleDetailViewModel(
    private val productBundleInfoImageUrlUseCase: ImageRepositoryHolder3,
    private val isFavoriteBundleUseCase: FavoritesRepositoryReader,
    private val addFavoriteBundleUseCase: FavoritesRepositoryHolder,
    private val removeFavoriteBundleUseCase: FavoritesGateway,
    private val addBundleToFavoritesEventUseCase: AddToFavoritesTracker,
    private val removeBundleFromFavoritesEventUseCase: RemoveFromFavoritesTracker,
) {
    /**
     * Public and mutable, so outside code can also write it; it stays null until loadBundleInfo
     * publishes a state.
     */
    val _bundleState = MutableStateFlow<CommonProductBundleInfoItemState?>(null)

    suspend fun loadBundleInfo(bundle: ProductBundle, product: Product) {
        // A bundle without an image key gets a null URL and skips the repository call.
        val imageUrl =
            bundle.imageKey?.let { key ->
                productBundleInfoImageUrlUseCase.imageRepository.getImageUrl(
                    key,
                    ImageSpec.PRODUCT_BUNDLE_INFO_TILE,
                    ImageBucket.PRODUCTS,
                )
            }
        // Both lookups finish in order before the state is set, so observers never see a partial
        // state; if either throws, the old state stays.
        val isFavorite = isFavoriteBundleUseCase.favoritesRepository.isBundleFavorite(bundle.id)
        _bundleState.value =
            CommonProductBundleInfoItemState(
                bundle.name,
                imageUrl,
                product.secondaryName,
                bundle.primaryBadge,
                bundle.promoBadge,
                bundle.resolveDiscount(),
                isFavorite,
            )
    }

    /**
     * The repository goes first: if that write throws, neither the state nor the analytics event
     * changes.
     */
    suspend fun addToFavorites(favoriteBundle: FavoriteBundle) {
        addFavoriteBundleUseCase.favoritesRepository.addFavoriteBundle(favoriteBundle)
        // While no state is loaded, this leaves it null.
        _bundleState.value = _bundleState.value?.let { CommonProductBundleInfoItemState.`copy$default`(it, null, true, 63) }
        addBundleToFavoritesEventUseCase.trackAddToFavorites(favoriteBundle)
    }

    suspend fun removeFromFavorites(favoriteBundle: FavoriteBundle) {
        removeFavoriteBundleUseCase.favoritesRepository.removeFavoriteBundle(favoriteBundle)
        _bundleState.value = _bundleState.value?.let { CommonProductBundleInfoItemState.`copy$default`(it, null, false, 63) }
        removeBundleFromFavoritesEventUseCase.trackRemoveFromFavorites(favoriteBundle)
    }

    /**
     * Scales the resolved price by times: a PriceValue of 10 with times 3 becomes 30 in the same
     * currency, and a DiscountedValue scales both amounts. Any other price type throws
     * IllegalStateException, but only while a state is loaded.
     */
    fun multiplyPrices(bundle: ProductBundle, times: BigDecimal) {
        // The price is resolved once, outside update, because update's lambda may run again if the
        // flow changes concurrently.
        val price = bundle.resolveDiscount()

        // The new price is only computed while a state is present.
        _bundleState.update { state ->
            state?.let { CommonProductBundleInfoItemState.`copy$default`(it,
                    when (price) {
                        is PriceValue -> PriceValue(price.currencySymbol, price.price * times)
                        is DiscountedValue ->
                            DiscountedValue(
                                price.beforeDiscount * times,
                                price.afterDiscount * times,
                                price.currencySymbol,
                            )

                        else -> error("invalid state")
                    }, false, 95,
            ) }
        }
    }

    /**
     * On SuccessResult the price is amount times the exchange rate, so 5 at rate 2 gives 10; a
     * null amount or rate gives zero. Any other result shows OwnAmount.instance.
     */
    fun updatePriceForPayment(
        bundle: ProductBundle,
        result: ValidationResult,
        amount: BigDecimal?,
    ) {
        _bundleState.update { state ->
            state?.let { CommonProductBundleInfoItemState.`copy$default`(it,
                    when (result) {
                        is SuccessResult ->
                            PriceValue(
                                bundle.localCurrencySymbol.orEmpty(),
                                amount?.times(bundle.exchangeRate ?: BigDecimal.ZERO)
                                        ?: BigDecimal.ZERO,
                            )

                        else -> OwnAmount.instance
                    }, false, 95,
            ) }
        }
    }

    /**
     * Returns a snapshot of the current value, which is null before loadBundleInfo.
     */
    fun getBundleState(): CommonProductBundleInfoItemState? = _bundleState.value
}
