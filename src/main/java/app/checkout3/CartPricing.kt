package app.checkout3

import kotlinx.coroutines.CoroutineScope

/** The payment forms' sign-in part helper (formSignInViewHelper); implemented by ProfileVisibilityController. */
interface CartPricing {
    fun observeProfile(verifyEmailCoroutine: CoroutineScope)
}
