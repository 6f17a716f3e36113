/*
 * Turns each combined emission into requirements and result state.
 */
package app.checkout12

import app.model.Profile
import app.model.ProductBundle
import app.ui.input.Empty
import app.ui.input.TextFieldState
import java.math.BigDecimal

internal suspend fun ProductBundleViewModel.resultState(
    combinedState: Triple<Int, TextFieldState, Profile?>,
    bundle: ProductBundle,
    showMangopay: Boolean,
) {
    // Despite the names, the second value is the recipient TextFieldState and the third is the
    // Profile.
    val (quantity, projectUserBalanceInfoModel, projectResourceListInfoModel) = combinedState
    // A non-null profile alone marks the session as submitting.
    isSubmitting = (projectResourceListInfoModel != null)
    val balance = if (bundle.isUpsellBundle) {
        EmptyState(quantity)
    } else {
        // Upsell bundles use only the quantity; others parse the recipient text, so "12.5" gives
        // 12.5 and unparsable text gives zero.
        Defaults(
            balance = projectUserBalanceInfoModel.text.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            empty = projectUserBalanceInfoModel.validationState == Empty,
        )
    }
    requirements.value = requirementResolver.resolveRequirement(bundle, projectResourceListInfoModel, showMangopay)
    resultStateUpdate(bundle, balance, isSubmitting)
}
