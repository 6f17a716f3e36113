package app.checkout12

/** The quantity selector of a fixed-price bundle: the count, and whether it may change, go up or go down. */
data class QuantityState(val quantity: Int, val isEnabled: Boolean, val canIncrease: Boolean, val canDecrease: Boolean)

/** What the bundle screen's main button does (ProductBundleViewModel.onPurchaseClicked). */
enum class PurchaseAction { AddToCart, BuyNow, Collect }

/** The bundle screen's one-off events: close it; show the bundle's message (a free bundle collected). */
object CloseScreen
data class ShowBundleMessage(val message: String?)
