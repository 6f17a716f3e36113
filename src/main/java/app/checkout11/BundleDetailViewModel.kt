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

/**
 * Holds one nullable bundle state. It stays null until loadBundleInfo runs, and every later update
 * leaves a null state as null.
 */
class BundleDetailViewModel(
    private val productBundleInfoImageUrlUseCase: ImageRepositoryHolder3,
    private val isFavoriteBundleUseCase: FavoritesRepositoryReader,
    private val addFavoriteBundleUseCase: FavoritesRepositoryHolder,
    private val removeFavoriteBundleUseCase: FavoritesGateway,
    private val addBundleToFavoritesEventUseCase: AddToFavoritesTracker,
    private val removeBundleFromFavoritesEventUseCase: RemoveFromFavoritesTracker,
) {
    private val _bundleState = MutableStateFlow<CommonProductBundleInfoItemState?>(null)

    suspend fun loadBundleInfo(bundle: ProductBundle, product: Product) {
        // No image lookup is made when the bundle has no imageKey, so imageUrl stays null.
        val imageUrl =
            bundle.imageKey?.let { key ->
                productBundleInfoImageUrlUseCase.getImageUrl(
                    key,
                    ImageSpec.PRODUCT_BUNDLE_INFO_TILE,
                    ImageBucket.PRODUCTS,
                )
            }
        val isFavorite = isFavoriteBundleUseCase.isFavorite(bundle.id)
        _bundleState.value =
            CommonProductBundleInfoItemState(
                bundleName = bundle.name,
                imageUrl = imageUrl,
                longDescription = product.secondaryName,
                primaryBadge = bundle.primaryBadge,
                promoBadge = bundle.promoBadge,
                bundlePrice = bundle.resolveDiscount(),
                isFavorite = isFavorite,
            )
    }

    suspend fun addToFavorites(favoriteBundle: FavoriteBundle) {
        // The state flips only after the store call returns. If add throws, the flag is unchanged
        // and no tracking event is sent.
        addFavoriteBundleUseCase.add(favoriteBundle)
        _bundleState.value = _bundleState.value?.copy(isFavorite = true)
        addBundleToFavoritesEventUseCase.trackAddToFavorites(favoriteBundle)
    }

    suspend fun removeFromFavorites(favoriteBundle: FavoriteBundle) {
        // Same order as adding: store first, then state, then tracking.
        removeFavoriteBundleUseCase.remove(favoriteBundle)
        _bundleState.value = _bundleState.value?.copy(isFavorite = false)
        removeBundleFromFavoritesEventUseCase.trackRemoveFromFavorites(favoriteBundle)
    }

    /**
     * Scales the bundle's own resolved price, not the price in the current state, so repeated
     * calls do not compound. A price of 10 times 3 gives 30, and a later call with 2 gives 20, not
     * 60.
     */
    fun multiplyPrices(bundle: ProductBundle, times: BigDecimal) {
        val price = bundle.resolveDiscount()

        // The new price is only computed while a state is present.
        _bundleState.update { state ->
            state?.copy(
                bundlePrice =
                    when (price) {
                        is PriceValue -> PriceValue(price = price.price * times, currencySymbol = price.currencySymbol)
                        is DiscountedValue ->
                            DiscountedValue(
                                afterDiscount = price.afterDiscount * times,
                                beforeDiscount = price.beforeDiscount * times,
                                currencySymbol = price.currencySymbol,
                            )

                        else -> error("invalid state")
                    },
            )
        }
    }

    /**
     * On success, converts amount at the bundle's exchange rate: 5 at rate 20 gives 100 in local
     * currency. A missing amount or rate yields zero. On failure, the price becomes OwnAmount.
     */
    fun updatePriceForPayment(
        bundle: ProductBundle,
        result: ValidationResult,
        amount: BigDecimal?,
    ) {
        _bundleState.update { state ->
            state?.copy(
                bundlePrice =
                    when (result) {
                        is SuccessResult ->
                            PriceValue(
                                currencySymbol = bundle.localCurrencySymbol.orEmpty(),
                                price =
                                    amount?.times(bundle.exchangeRate ?: BigDecimal.ZERO)
                                        ?: BigDecimal.ZERO,
                            )

                        is FailureResult -> OwnAmount
                    },
            )
        }
    }

    fun getBundleState(): CommonProductBundleInfoItemState? = _bundleState.value
}
