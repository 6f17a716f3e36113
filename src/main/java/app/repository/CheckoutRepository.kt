/*
 * Implements CheckoutService on top of CartApi. Each call reads the cached country code, and the
 * client IP where the request needs it, builds a request and calls the API. It then throws on the
 * first reported error. Successful responses publish the summed item quantity to cartStateCache,
 * then are mapped to CheckoutCart where a result is returned.
 */
package app.repository

import api.CartApi
import app.cart.AddItemRequest
import app.cart.CartResponse
import app.cart.RecipientPhone
import app.cart.ReorderRequest
import app.cart.UpdateCartRequest
import app.checkout9.toOfferItem
import app.data.IpDataProvider
import app.lambdas.HashHelper
import app.mapper.mapToDomainCart
import app.model.AddToCartData
import app.model.CheckoutCart
import app.model.Loading
import app.model.UpdateCartItemData
import app.model.Value
import app.payments.CheckoutService
import app.prefs.AuthStateStore
import app.prefs.SelectedCountryCodeCache
import app.prefs.SettingsStateHolder
import com.seltavan.common.AppError

/**
 * cartStateCache gets Loading and then Value(count) after each error-free response.
 */
class CheckoutRepository(
    private val cartService: CartApi,
    private val ipDataProvider: IpDataProvider,
    private val selectedCountryCodeCache: SelectedCountryCodeCache,
    @JvmField val cartStateCache: SettingsStateHolder
) : CheckoutService {

    override suspend fun submitAddress(data: AddToCartData) {
        val countryCode = selectedCountryCodeCache.getCountryCode()
        val clientIp = ipDataProvider.fetchIp()

        // offerId parses productBundleId with toLong, so a non-numeric id throws
        // NumberFormatException before any network call.
        val request = AddItemRequest(
            currencyIsoCode = countryCode,
            clientIp = clientIp,
            offerId = data.productBundleId.toLong(),
            quantity = data.quantity,
            amountInUsd = data.userInputAmount,
            recipientEmail = data.recipientIdentifier,
            extraInfo = data.recipientExtraInfo?.toOfferItem(),
            recipientPhone = RecipientPhone(
                // Bundle id, "+" and recipient identifier joined together
                dialCode = HashHelper.withPrefix(data.productBundleId, "+").append(data.recipientIdentifier).toString()
            )
        )

        val response = cartService.createCart(request)

        // Throwing first leaves the published item count unchanged when the API reports errors.
        response.throwIfError()
        response.updateCartState()
    }

    override suspend fun fetchCart(): CheckoutCart {
        val countryCode = selectedCountryCodeCache.getCountryCode()

        val response = cartService.getCart(countryCode)

        response.throwIfError()
        response.updateCartState()
        return response.mapToDomainCart()
    }

    override suspend fun addItem(id: String): CheckoutCart {
        val countryCode = selectedCountryCodeCache.getCountryCode()
        // The id goes to deleteCart as orderId, and the returned cart is mapped as usual.
        val response = cartService.deleteCart(orderId = id, currencyIsoCode = countryCode)

        response.throwIfError()
        response.updateCartState()
        return response.mapToDomainCart()

    }

    override suspend fun applyVoucher(id: String) {
        val clientIp = ipDataProvider.fetchIp()

        val response = cartService.reorder(id, ReorderRequest(clientIp))

        response.throwIfError()

        // The result is discarded; the call only refreshes cartStateCache and throws if the
        // fetched cart reports errors.
        fetchCart()
    }

    override suspend fun addProduct(data: UpdateCartItemData): CheckoutCart {
        val id = data.itemId
        val countryCode = selectedCountryCodeCache.getCountryCode()
        val clientIp = ipDataProvider.fetchIp()

        val request = UpdateCartRequest(
            itemId = id,
            currencyIsoCode = countryCode,
            clientIp = clientIp,
            quantity = data.newQuantity,
            recipientEmail = data.recipientIdentifier
        )

        val response = cartService.updateCart(request)

        response.throwIfError()
        response.updateCartState()
        return response.mapToDomainCart()
    }

    /**
     * Only the first error's message is kept: with errors [a, b], the CartError carries a.message.
     */
    fun CartResponse.throwIfError() {
        if (errors.isNotEmpty()) {
            throw AppError.CartError(errors.first().message)
        }
    }

    /**
     * Example: items with quantities 2 and 3 publish Loading, then Value(5); an empty list gives
     * Value(0).
     */
    suspend fun CartResponse.updateCartState() {
        val cache = cartStateCache

        // Any failure while counting falls back to zero items
        val totalItemsCount = runCatching {
            // Because this notify sits inside runCatching, a failing Loading notify also ends in
            // Value(0).
            cache.notify(Loading.INSTANCE)
            items.sumOf { it.quantity }
        }.getOrDefault(0)

        cache.notify(Value(totalItemsCount))
    }

}
