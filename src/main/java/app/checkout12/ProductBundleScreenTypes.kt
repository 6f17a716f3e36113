package app.checkout12

import app.checkout11.PriceRangeLimit
import app.model.OrderSummaryInfo
import app.ui.host.ValidationState
import app.ui.input.TextFieldState

/** The quantity selector of a fixed-price bundle: the count, and whether it may change, go up or go down. */
data class QuantityState(val quantity: Int, val isEnabled: Boolean, val canIncrease: Boolean, val canDecrease: Boolean)

/** What the bundle screen's main button does (ProductBundleViewModel.onPurchaseClicked). */
enum class PurchaseAction { AddToCart, BuyNow, Collect }

/** The bundle screen's one-off events: close it; show the bundle's message (a free bundle collected). */
object CloseScreen
data class ShowBundleMessage(val message: String?)

/**
 * The save-details checkbox of the bundle screens (their validationState): ticked, enabled once a
 * recipient is typed, shown to a signed-in customer.
 */
data class CheckoutFlags(val isValidationEnabled: Boolean, val isEnabled: Boolean, val isVisible: Boolean)

/** The one-page checkout's enter-details steps (recipient, quantity): the step's check and the quantity typed, if any (app/checkout11 EnterDetails*Holder). */
data class EnterDetailsStepState(val stepValidationState: ValidationState, val quantity: Int?)

/**
 * A variable-price bundle's amount step (its priceInfoState; app/checkout11/CheckoutSummaryStore
 * builds it in the same order): shown, decimals allowed, the amount's check, the currency, the
 * amount field, the bundle's price range and the order summary.
 */
data class CheckoutState(
    val isVisible: Boolean,
    val maxFractionDigits: Int?,
    val validationState: ValidationState,
    val currencySymbol: String,
    @JvmField val amountField: TextFieldState,
    val priceRangeLimit: PriceRangeLimit?,
    val orderSummaryInfo: OrderSummaryInfo?,
) {
    companion object {
        /** CheckoutSummaryStore's copy form: a set mask bit keeps the field (bit 2 the check, 4 the amount field, 5 the range, 6 the summary). */
        @JvmStatic fun copy(state: CheckoutState, validationState: ValidationState?, amountField: TextFieldState?, priceRangeLimit: PriceRangeLimit?, orderSummaryInfo: OrderSummaryInfo?, mask: Int) = state.copy(
            validationState = if (mask and 4 != 0) state.validationState else validationState!!,
            amountField = if (mask and 16 != 0) state.amountField else amountField!!,
            priceRangeLimit = if (mask and 32 != 0) state.priceRangeLimit else priceRangeLimit,
            orderSummaryInfo = if (mask and 64 != 0) state.orderSummaryInfo else orderSummaryInfo,
        )
    }
}

/**
 * The bundle screens' final actions: the bottom buttons (checkout5.BottomButtonsState's cart-dependent button is buy now
 * while the cart is empty, else checkout now) and what a click on one does (app/checkout11/CartCheckoutHandler).
 */
enum class ButtonAction { ADD_TO_CART, CHECKOUT_NOW, BUY_NOW, CLAIM }
typealias CartAnalyticsEvent = ButtonAction
