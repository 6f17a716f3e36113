/*
 * Loads the cart on the I/O dispatcher and turns it into screen state held in cartState, with
 * dialogState as a second flow for feedback. load and launchProfileJob start a job that fetches
 * the cart and passes it to updateCartState. updateCartState stores the summary in cart, logs the
 * shown items, and emits either the empty state or a filled state. buildCartItems maps each item
 * to a row with its image URL, quantity controls and earnings, then appends a footer row.
 * onInitialize subscribes collectors to the profile flow and two other flows at startup.
 */
package app.cart

import app.analytics3.CartErrorLogger as CartErrorShownEventUseCase
import app.analytics3.ItemRemoveTracker as CartItemRemoveClickedEventUseCase
import app.analytics3.CartTracker as CartListShownEventUseCase
import app.analytics3.AddToCartTracker as ProceedPayClickedEventUseCase
import app.analytics3.loadCartItems
import app.analytics.event.ScreenName
import app.checkout.CartItem
import app.checkout.CartSummary
import app.checkout.GetCartBundleImageUseCase
import app.checkout.GetCartUseCase
import app.checkout.ObserveProfileUseCase
import app.checkout.RemoveFromCartUseCase
import app.checkout.UpdateCartUseCase
import app.core.AppDispatchers as DispatcherProvider
import app.model.ImageBucket
import app.model.ImageSpec
import app.purchase.CommonScopeHolder as CartUpdatedDuringPaymentNotifier
import payment2.DirectPaymentRepository as PaymentGateway
import app.ui.state.BaseViewModel
import app.payment4.launchWithProgress
import app.payment4.showWithCallbacks
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.math.BigDecimal

class CartViewModel(
    private val getCartUseCase: GetCartUseCase,
    private val getCartBundleImageUseCase: GetCartBundleImageUseCase,
    private val dispatcherProvider: DispatcherProvider,
    internal val removeFromCartUseCase: RemoveFromCartUseCase,
    internal val updateCartUseCase: UpdateCartUseCase,
    private val cartListShownEventUseCase: CartListShownEventUseCase,
    @JvmField val proceedPayClickedEventUseCase: ProceedPayClickedEventUseCase,
    @JvmField val cartErrorShownEventUseCase: CartErrorShownEventUseCase,
    internal val cartItemRemoveClickedEventUseCase: CartItemRemoveClickedEventUseCase,
    @JvmField val cartUpdatedDuringPaymentNotifier: CartUpdatedDuringPaymentNotifier,
    @JvmField val paymentRepository: PaymentGateway,
    private val observeProfileUseCase: ObserveProfileUseCase
) : BaseViewModel() {

    override fun getScreenName(): ScreenName = ScreenName.Cart

    /**
     * Starts hidden until the first load finishes, and each later call to updateCartState replaces
     * it.
     */
    @JvmField val cartState = MutableStateFlow<CartUiState>(ScreenEvent.hidden)
    val dialogState = MutableStateFlow<CartFeedback>(ShowLoading.INSTANCE)

    /**
     * Written from the I/O dispatcher in updateCartState; it is volatile so that write is visible
     * to readers on other threads.
     */
    @Volatile
    @JvmField var cart: CartSummary? = null

    @Volatile
    @JvmField var hasPaymentPending = false

    @Volatile
    internal var collectJob: Job? = null

    @Volatile
    private var profileJob: Job? = null


    /**
     * Registers three collectors, and each one pairs a flow producer with a handler that is given
     * this view model.
     */
    override fun onInitialize() {
        // Profile changes and cart changes during payment reload the cart through the same job.
        showWithCallbacks(producer = { observeProfileUseCase() }, onEach = ProfileImageCollector(this, null) as suspend (Any?) -> Unit)
        showWithCallbacks(producer = StateSupplier(this, null) as suspend () -> Flow<Any?>, onEach = ReloadAction(this, null) as suspend (Any?) -> Unit)
        // The payment summary's expanded flag, kept while the payment screens show it.
        showWithCallbacks(producer = ResultSupplier(this, null) as suspend () -> Flow<Any?>, onEach = CountryChangedCollector(this, null) as suspend (Any?) -> Unit)
    }

    /**
     * Goes through the same cancel-and-restart path as a direct call to launchProfileJob.
     */
    override fun load() {
        launchProfileJob()
    }

    /**
     * Stores the summary and reports the shown items before it decides the state, so both happen
     * even for an empty cart.
     */
    suspend fun updateCartState(cart: CartSummary) {
        this.cart = cart
        cartListShownEventUseCase.loadCartItems(screenName, cart.items as List<CartItem>)

        // An empty cart emits ScreenEvent.loading and builds no rows or summary.
        if (cart.items.isEmpty()) {
            cartState.value = ScreenEvent.loading
        } else {


            // For example, an original price of 100, a service fee of 5 and a discount of 10 give
            // a subtotal of 95.
            val subTotalPrice = (cart.originalPrice + cart.serviceFee - cart.discount)
            // The continue button is enabled only when every item is in stock.
            val allInStock = (cart.items as List<CartItem>).all { it.isInStock }

            val cartItems = buildCartItems(cart)
            val summaryValue = SummaryValue(
                subTotalPrice,
                cart.originalPrice,
                cart.serviceFee,
                cart.discount,
                cart.currencySymbol,
                allInStock,
                false
            )

            // The trailing false here and in the summary are fixed values, so every load resets
            // them.
            cartState.value = FilledState(cartItems, summaryValue, false)
        }
    }

    /**
     * Returns the item rows followed by exactly one ContinueShoppingButton. sortedBy is stable, so
     * items keep their cart order within the in-stock and out-of-stock groups, because false sorts
     * before true.
     */
    private suspend fun buildCartItems(cart: CartSummary): List<Any> {
        val footer = ContinueShoppingButton()
        // In-stock items first; the footer row closes the list
        return (cart.items as List<CartItem>).sortedBy { !it.isInStock }.map { item ->
            val imageUrl = if (item.imageKey != null) {
                // Only items with an image fetch its URL, one call per item in turn.
                getCartBundleImageUseCase(
                    item.imageKey,
                    ImageSpec.CART_BUNDLE,
                    ImageBucket.PRODUCTS
                )
            } else null

            // Increase is enabled below maxQuantity and decrease above 1. With a maximum of 3, a
            // quantity of 1 allows only increasing, and a quantity of 3 allows only decreasing.
            val quantityState = QuantitySelectorState(
                item.quantity,
                item.isInStock,
                (item.quantity < item.maxQuantity),
                (item.quantity > 1)
            )

            val removeButtonEnabled = !item.isInStock

            // Null when the fee is missing, zero or negative, so those rows pass no earnings.
            val earnings = item.totalServiceFee?.takeIf { it > BigDecimal.ZERO }

            // Prefixing the id gives each row a distinct key as long as item ids are distinct.
            CartListItem(
                "product_item-${item.id}",
                item.id,
                imageUrl,
                item.productBundleName,
                item.productName,
                item.recipientIdentifier,
                item.price,
                quantityState,
                removeButtonEnabled,
                !item.isInStock,
                earnings,
                item.currencySymbol
            )
        } + listOf(footer)
    }

    /**
     * Cancels any earlier load before starting a new one, so repeated calls do not stack jobs.
     */
    fun launchProfileJob() {
        profileJob?.cancel()
        profileJob = launchWithProgress(
            onSuccess = { if (it) dialogState.value = ShowLoading.INSTANCE },
            onError = ErrorHandler(this, null) as suspend (Throwable) -> Unit,
            block = {
                withContext(dispatcherProvider.io) {
                    // Both the fetch and the state update run on the I/O dispatcher. Setting a
                    // MutableStateFlow value from that thread is permitted.
                    updateCartState(getCartUseCase())
                }
            }
        )
    }
}
