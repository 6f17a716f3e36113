package app.cart

import androidx.lifecycle.viewModelScope
import app.analytics3.CartErrorLogger as CartErrorShownEventUseCase
import app.analytics3.ItemRemoveTracker as CartItemRemoveClickedEventUseCase
import app.analytics3.CartTracker as CartListShownEventUseCase
import app.analytics3.AddToCartTracker as ProceedPayClickedEventUseCase
import app.analytics3.loadCartItems
import app.analytics.event.ScreenName
import app.cdp2.CdpEarningCardHelper
import app.checkout.CartSummary
import app.checkout.GetCartBundleImageUseCase
import app.checkout.GetCartUseCase
import app.checkout.ObserveProfileUseCase
import app.checkout.RemoveFromCartUseCase
import app.checkout.UpdateCartUseCase
import app.core.DispatcherProvider
import app.model.ImageBucket
import app.model.ImageCategory
import app.notifier.CartUpdatedDuringPaymentNotifier
import app.payments.PaymentGateway
import app.ui.state.BaseViewModel
import app.ui.state.launchRequest
import app.payment4.launchWithProgress
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.math.BigDecimal

/**
 * Cart screen state holder: keeps the last loaded cart and rebuilds the screen state each time the
 * cart is loaded again.
 */
class CartViewModel(
    private val getCartUseCase: GetCartUseCase,
    private val getCartBundleImageUseCase: GetCartBundleImageUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    private val updateCartUseCase: UpdateCartUseCase,
    private val cartListShownEventUseCase: CartListShownEventUseCase,
    private val proceedPayClickedEventUseCase: ProceedPayClickedEventUseCase,
    private val cartErrorShownEventUseCase: CartErrorShownEventUseCase,
    private val cartItemRemoveClickedEventUseCase: CartItemRemoveClickedEventUseCase,
    private val cartUpdatedDuringPaymentNotifier: CartUpdatedDuringPaymentNotifier,
    private val seltavanPayment: PaymentGateway,
    private val cdpEarningCardHelper: CdpEarningCardHelper,
    private val observeProfileUseCase: ObserveProfileUseCase
) : BaseViewModel() {

    override val screenName = ScreenName.Cart

    private val _cartState = MutableStateFlow<ScreenEvent>(ScreenEvent.hidden)
    private val _feedback = MutableStateFlow<CartFeedback>(ShowLoading)
    private val _pendingFeedback = MutableStateFlow<PendingFeedback?>(null)
    private val effects = Channel<CartEffect>()

    /**
     * Written on the io dispatcher inside updateCartState, so these fields are marked volatile.
     */
    @Volatile
    private var cart: CartSummary? = null

    @Volatile
    private var hasPaymentPending = false

    @Volatile
    private var collectJob: Job? = null

    @Volatile
    private var profileJob: Job? = null


    override fun onInitialize() {
        // Profile changes, cart changes during payment and payment results all reload the cart
        // through the same job.
        launchWithProgress(block = { observeProfileUseCase() }, onResult = { launchProfileJob() })
        launchWithProgress(block = { cartUpdatedDuringPaymentNotifier.updates() }, onResult = { launchProfileJob() })
        launchWithProgress(block = { seltavanPayment.paymentResults() }, onResult = { launchProfileJob() })
    }

    override fun load() {
        uiEvents.post(CartLoadEvent)
    }

    private suspend fun updateCartState(cart: CartSummary) {
        this.cart = cart
        cartListShownEventUseCase.loadCartItems(screenName, cart.items)

        if (cart.items.isEmpty()) {
            _cartState.value = ScreenEvent.loading
        } else {


            // Example: original 100, fee 5, discount 10 gives a subtotal of 95.
            val subTotalPrice = (cart.originalPrice + cart.serviceFee - cart.discount)
            // isUserVerified receives true only when every item is in stock.
            val allInStock = cart.items.all { it.inStock }

            val cartItems = buildCartItems(cart)
            val summaryValue = SummaryValue(
                subTotalPrice = subTotalPrice,
                subTotalOriginalPrice = cart.originalPrice,
                serviceFee = cart.serviceFee,
                discount = cart.discount,
                currencyCode = cart.currencySymbol,
                isUserVerified = allInStock,
                isPayWithDisabled = false
            )

            _cartState.value = ScreenEvent.filled(cartItems, summaryValue, false)
        }

        // Failures of the earning card must not break the cart screen
        runCatching {
            // The callback clears the pending payment flag.
            cdpEarningCardHelper.loadEarningCard(cart, viewModelScope, hasPaymentPending) {
                hasPaymentPending = false
            }
        }.onFailure { Timber.d(it) }
    }

    /**
     * sortedBy is stable, so items keep their relative order within the in-stock and out-of-stock
     * groups.
     */
    private suspend fun buildCartItems(cart: CartSummary): List<Any> {
        val footer = CartFooterItem()
        // In-stock items first; the footer row closes the list
        return cart.items.sortedBy { !it.inStock }.map { item ->
            val imageUrl = if (item.productBundleId != null) {
                // Only bundled items fetch an image, one call per item in turn.
                getCartBundleImageUseCase(
                    item.productBundleId,
                    ImageBucket.CART_BUNDLE,
                    ImageCategory.PRODUCTS
                )
            } else null

            // Example: quantity 1 with max 3 allows increment but not decrement, so the selector
            // never goes below 1.
            val quantityState = QuantitySelectorState(
                currentQuantity = item.quantity,
                isEnabled = item.inStock,
                isIncrementEnabled = (item.quantity < item.maxQuantity),
                isDecrementEnabled = (item.quantity > 1)
            )

            // Only out-of-stock items get an enabled remove button.
            val removeButtonEnabled = !item.inStock

            // A null, zero or negative service fee shows no earnings.
            val earnings = item.totalServiceFee?.takeIf { it > BigDecimal.ZERO }

            CartListItem(
                id = "product_item-${item.itemId}",
                itemId = item.itemId,
                imageUrl = imageUrl,
                productName = item.productName,
                bundleTitle = item.productBundleName,
                recipientIdentifier = item.recipientIdentifier,
                price = item.price,
                quantitySelector = quantityState,
                showReturnMessage = true,
                removeButtonEnabled = removeButtonEnabled,
                earnings = earnings,
                currencySymbol = item.currencySymbol
            )
        } + listOf(footer)
    }

    fun launchProfileJob() {
        // Cancelling first means overlapping reloads leave only the latest one writing state.
        profileJob?.cancel()
        profileJob = launchRequest(
            onStart = { _feedback.value = ShowLoading },
            onError = { Timber.d(it) },
            block = {
                withContext(dispatcherProvider.io) {
                    // Both the fetch and the state rebuild run on the io dispatcher.
                    updateCartState(getCartUseCase())
                }
            }
        )
    }
}
