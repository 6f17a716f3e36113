package app.wallet.ui

import app.cdp4.CdpEarningsService
import app.cdp4.earningInputs
import app.payment.ui.EarnUpToState
import app.payment.ui.MonthlyLimitReachedState
import app.payment.ui.NotEligibleState
import app.payment.ui.SignedOutState
import app.payment4.launchWithProgress
import eligibility.status.EarnPointsUpTo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The rewards card (errorState) while the transfer is awaited, with rewards on: the points the
 * purchase earns once paid (a guest's card asks to sign in), the month's limit reached, or not
 * eligible. It shows loading while it asks the server, and the error when that fails.
 */
@Suppress("UNCHECKED_CAST")
internal class CheckSyncCoroutine(private val viewModel: PaymentInstructionsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
        if (!isCdpEnabledUseCase.isFeatureEnabled(true)) return
        launchWithProgress(ClearErrorLambda(this, null) as suspend (Boolean) -> Unit, ErrorEventLambda(this, null) as suspend (Throwable) -> Unit) {
            val cart = appPayment.getPaymentSummary()
            val signedIn = getProfileUseCase.getProfile() != null
            errorState.value = when {
                !cart.canEarnDiscountPoints() -> NotEligibleState.INSTANCE
                signedIn && getCurrentMonthAvailableCdpEarningsUseCase.cdpRepository.getActiveCdpBalance() <= 0 -> MonthlyLimitReachedState.INSTANCE
                else -> when (val earning = CdpEarningsService(getCurrentMonthAvailableCdpEarningsUseCase, calculateCdpEarningsUseCase, isCdpEnabledUseCase)
                    .computeEarnings(cart.earningInputs(), appPayment.getPaymentDetails(), cart.getDiscountPointsExchangeRate())) {
                    !is EarnPointsUpTo -> NotEligibleState.INSTANCE
                    else -> if (signedIn) EarnUpToState(earning.cdpValue, earning.currencySymbol, earning.amountValue)
                    else SignedOutState(earning.cdpValue, earning.currencySymbol, earning.amountValue)
                }
            }
        }
    }
}
