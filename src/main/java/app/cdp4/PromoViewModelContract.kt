package app.cdp4

import app.model.PromoCode
import kotlinx.coroutines.CoroutineScope

/** The seamless payment's promo-code section (PromoCodeViewModel): what the profile must verify first, or the code applied. */
interface PromoViewModelContract {
    fun initialize(scope: CoroutineScope)

    fun updatePromoCode(promoCode: PromoCode?, currencySymbol: String)
}

/** The section's state: AddPromoCode, RequiresVerification or PromoCodeApplied. */
abstract class PromoAction

/** What RequiresVerification asks for before a promo code can be added. */
enum class VerificationType { SignIn, Full, Phone, Email }
