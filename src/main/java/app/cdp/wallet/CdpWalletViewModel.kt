/*
 * Drives the screen shown after a payment. Initialization stores the transaction reference for
 * signed-out users, then uses the feature flag and payment details to choose one PaymentMethod
 * state for cdpBalanceState. For payments that can earn points, it polls the transaction's reward
 * and then builds a signed-out offer. For signed-in users it fetches balance and monthly earnings
 * at the same time first. Button handlers, reached through ActionHandler, send navigation view
 * events or queue an AuthModalData on eventChannel. AuthResultDispatcher reads the authenticated
 * field set here to route its redirect.
 */
package app.cdp.wallet

import app.analytics.event.EventParam
import app.analytics.event.ScreenName
import app.auth2.AuthModalData
import app.cdp.CdpRepositoryHolderF
import app.cdp.FeatureFlagChecker
import app.cdp3.CdpReward
import app.checkout.AuthCheckUseCase
import app.checkout.CdpRepositoryHolder
import app.checkout.CdpRepositoryHolderAlt
import app.checkout.LocaleProvider
import app.checkout.PaymentCardReplacer
import app.payment.ui.FullCdpPaymentState
import app.payment.ui.MonthlyLimitReachedState
import app.payment.ui.NotEligibleState
import app.payment.ui.PaymentMethod
import app.payment.ui.SignedInState
import app.payment.ui.SignedOutState
import app.payment.ui.TooManyAttemptsState
import app.payment4.launchWithProgress
import app.purchase.PurchaseFinishedResult
import app.purchase.ScopeProvider
import app.ui.state.BaseViewModel
import com.seltavan.common.retryWithExponentialBackoff
import com.seltavan.common.runOnDispatcher
import com.seltavan.shop.ui.auth.AuthFlowType
import com.seltavan.shop.ui.auth.CdpDialogType
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import payment2.DirectPaymentRepository
import java.math.BigDecimal

class CdpWalletViewModel(
    private val email: String,
    private val transactionReference: String,
    private val getUserAuthenticationStatusUseCase: AuthCheckUseCase,
    private val purchaseFinishedShopNotifier: ScopeProvider,
    private val seltavanPayment: DirectPaymentRepository,
    private val getActiveCdpBalanceUseCase: CdpRepositoryHolder,
    private val getCdpRewardUseCase: CdpRepositoryHolderF,
    private val isCdpEnabledUseCase: FeatureFlagChecker,
    private val saveTransactionReferenceUseCase: PaymentCardReplacer,
    private val getCurrentMonthAvailableCdpEarningsUseCase: CdpRepositoryHolderAlt,
    private val getProfileUseCase: LocaleProvider
) : BaseViewModel() {

    @Volatile
    var authenticated: Boolean = false
    private val paymentState = ScreenName.PaymentSuccess
    private val transactionParams: Map<EventParam, String>
    /**
     * This is a rendezvous channel at default capacity, so trySend only delivers while a collector
     * is waiting.
     */
    val eventChannel = Channel<AuthModalData>()
    /**
     * Stays null until onInitialize picks a state, and stays null when the feature check returns
     * false.
     */
    @JvmField
    val cdpBalanceState = MutableStateFlow<PaymentMethod?>(null)
    /**
     * Starts false and becomes true only when the feature check returns false.
     */
    @JvmField
    val cdpEnabledState = MutableStateFlow<Boolean?>(false)

    init {
        // Built once, so analytics always report just this transaction's id.
        transactionParams = buildMap {
            put(EventParam.TRANSACTION_ID, transactionReference)
        }
    }

    override fun getScreenName(): ScreenName {
        return paymentState
    }

    override fun getAnalyticsParams(): Map<EventParam, String> {
        return transactionParams
    }

    /**
     * Starts two independent jobs: the sign-out bookkeeping and the state selection. Neither waits
     * for the other.
     */
    override fun onInitialize() {
        launchWithProgress {
            runOnDispatcher {
                // Only a signed-out user has the reference and email stored through
                // replacePaymentCard.
                if (!(getUserAuthenticationStatusUseCase.checkAuth() as Boolean)) {
                    saveTransactionReferenceUseCase.replacePaymentCard(transactionReference, email)
                }
            }
        }
        // ClearLoadingFlagSuspendLambda is passed as this job's error handler.
        launchWithProgress(null, ClearLoadingFlagSuspendLambda(this, null) as suspend (Throwable) -> Unit) {
            // The same result both selects the branch and becomes the authenticated flag.
            val enabled = isCdpEnabledUseCase.isFeatureEnabled(true).also {
                authenticated = it
            }
            if (enabled) {
                // A full discount-point payment ends here with FullCdpPaymentState, and no reward
                // lookup is made.
                if (seltavanPayment.getPaymentDetails().isFullCdpPayment) {
                    cdpBalanceState.value = FullCdpPaymentState.INSTANCE
                    return@launchWithProgress
                }
                if (seltavanPayment.getPaymentSummary().canEarnDiscountPoints()) {
                    // This nested job has its own show and error handlers. The outer job returns
                    // at once without waiting for it.
                    launchWithProgress(ShowFlagSuspendLambda(this@CdpWalletViewModel, null) as suspend (Boolean) -> Unit, ShowErrorSuspendLambda(this@CdpWalletViewModel, null) as suspend (Throwable) -> Unit) {
                        val isAuthenticated = getUserAuthenticationStatusUseCase.checkAuth() as Boolean
                        val cdpReward = awaitAuthResult()

                        // Both a failed lookup and a reward not marked earned end in
                        // TooManyAttemptsState, tagged with the sign-in result.
                        if (cdpReward == null || !cdpReward.isCdpEarned) {
                            cdpBalanceState.value = TooManyAttemptsState(isAuthenticated)
                            return@launchWithProgress
                        }

                        val earnedAmount = cdpReward.amount

                        // A signed-out user sees the offer, with a missing currency shown as empty
                        // and a missing fiat amount as zero.
                        if (!isAuthenticated) {
                            // User not authenticated
                            cdpBalanceState.value = SignedOutState(
                                earnedAmount,
                                cdpReward.fiatCurrencyCode.orEmpty(),
                                cdpReward.fiatAmount ?: BigDecimal.ZERO
                            )
                            return@launchWithProgress
                        }

                        // User is authenticated, fetch balance and earnings concurrently
                        val balanceAsync = async { getActiveCdpBalanceUseCase.cdpRepository.resolveCdp(true) }
                        val earningsAsync = async { getCurrentMonthAvailableCdpEarningsUseCase.cdpRepository.getActiveCdpBalance() }

                        // Both requests were started before either await, so they run at the same
                        // time.
                        val activeCdpBalance = balanceAsync.await()
                        val monthlyEarnings = earningsAsync.await()

                        // Earnings of 0 or below give MonthlyLimitReachedState. Earnings of 5, for
                        // example, give SignedInState built from the balance and the reward.
                        cdpBalanceState.value = if (monthlyEarnings <= 0) {
                            MonthlyLimitReachedState.INSTANCE
                        } else {
                            SignedInState(
                                activeCdpBalance.expiryInDays,
                                earnedAmount,
                                cdpReward.fiatCurrencyCode.orEmpty(),
                                activeCdpBalance.balance,
                                activeCdpBalance.amount
                            )
                        }
                    }
                    return@launchWithProgress
                }
                // Reached only when the feature is on, the payment is partial and no points can be
                // earned.
                cdpBalanceState.value = NotEligibleState.INSTANCE

            } else {
                cdpEnabledState.value = true
            }
        }
    }

    /**
     * Loading sends the user back.
     */
    override fun load() {
        sendViewEvent(BackDestination.INSTANCE)
    }

    fun onAuthFlowDismissed() {
        launchWithProgress {
            // Without a profile, dismissing the flow does nothing.
            if (getProfileUseCase.getProfile() != null) {
                sendViewEvent(WalletDestination.INSTANCE)
            }
        }
    }

    fun onViewWalletClicked() {
        sendViewEvent(WalletDestination.INSTANCE)
    }

    fun onSignInOrSignUpButtonClicked() {
        // The result of trySend is ignored, so the request is lost when no collector is waiting.
        eventChannel.trySend(
            AuthModalData(
                AuthFlowType.Welcome,
                email,
                CdpDialogType.NotRegisteredUser,
                null, false, null, 48
            )
        )
    }

    // Polls the reward for this transaction until it is marked as earned; null when the lookup failed.
    private suspend fun awaitAuthResult(): CdpReward? {
        // Each attempt fetches the record for this transaction. ValidResultPredicate decides which
        // attempt's result counts as done.
        val cdpReward = retryWithExponentialBackoff(
            5,
            { getCdpRewardUseCase.repository.getCdpRecord(transactionReference) },
            500L,
            ValidResultPredicate()
        )

        // A failure becomes null. An unearned reward passes through and is handled at the caller.
        return cdpReward.getOrNull()
    }

    fun okButtonClicked() {
        val containsPromoCode = seltavanPayment.getPaymentDetails().promoCode != null
        // The first flag is true only when total discounts exceed zero, so 0.00 gives false. The
        // third flag is always false.
        val purchaseResult = PurchaseFinishedResult(
            seltavanPayment.getPaymentDetails().getTotalDiscounts() > BigDecimal.ZERO,
            containsPromoCode, false
        )

        // The shop is notified of the purchase result before navigation.
        purchaseFinishedShopNotifier.scope.tryEmit(purchaseResult)
        sendViewEvent(ShopDestination.INSTANCE)
    }

    /**
     * Continue-shopping does exactly what the OK button does.
     */
    fun onContinueShoppingButtonClicked() {
        okButtonClicked()
    }
}
