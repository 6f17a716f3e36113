package app.checkout6

import androidx.lifecycle.SavedStateHandle
import app.model.PromoCode
import kotlinx.coroutines.CoroutineScope

/** Common type of the one-page checkout's promo step (PromoCodeViewModel). */
interface PromoCodeStepHolder {
    fun init(scope: CoroutineScope, savedStateHandle: SavedStateHandle)
    fun appliedPromoCode(): PromoCode?
}
