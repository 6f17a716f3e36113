/*
 * Copies a finished purchase's discount, promo-code and free-item flags, in that order, into
 * PromptData and passes it to the view model.
 */
package app.home

import app.model.PromptData
import app.purchase.PurchaseFinishedResult

suspend fun ShopViewModel.observeBannerCoroutine(result: PurchaseFinishedResult) {
    val promptData = PromptData(result.isDiscount, result.isPromoCode, result.isFreeItem)
    handleVoiceSearchResult(promptData)
}
