package app.bundle.state

import app.checkout12.ButtonAction

/** The game bundle screen's buy button: shown (StartupCoroutine turns it off for a free bundle), and what it does. */
data class BuyButtonState(val buyNow: Boolean, val action: ButtonAction)

/** The game bundle screen's checkout state (OrderStateApplier's copy): may proceed, a signed-in customer, a complete profile. */
data class CheckoutContext(val canProceed: Boolean, val isSignedIn: Boolean, val isComplete: Boolean)
