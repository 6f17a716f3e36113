/*
 * Picks a promo type from the prompt's flags and pairs it with the current profile id.
 */
package app.checkout

import app.model.PromptData
import app.model.PromoType
import app.payments.ProfileRepository

class PromoCodeResolver(private val profileRepository: ProfileRepository) {

    suspend fun resolvePromoType(promptData: PromptData): Pair<PromoType, String> {
        val profile = profileRepository.getProfile()
        // A missing profile yields the id string "0" instead of null.
        val customUserId = profile?.id ?: "0"
        // The flags are checked in order, so a prompt that is both a promo code and a discount
        // resolves to PromoCode. When no flag is set, the result is General.
        val promoType = when {
            promptData.isPromoCode -> PromoType.PromoCode
            promptData.isDiscount -> PromoType.Discount
            promptData.isFreeItem -> PromoType.FreeItem
            else -> PromoType.General
        }
        return Pair(promoType, customUserId)
    }
}
