/*
 * Holds the state for a screen that lists the payment channels of one group. onInitialize starts
 * two progress-wrapped jobs that both read the cached group: one sets subtitle to the group name,
 * the other stores the group's channels in paymentMethodList and then calls
 * notifyPaymentMethodsShown. That call turns the channels into list items, sends a "shown"
 * analytics event and publishes the items through paymentMethods. paymentMethodList is shared with
 * the selection handler, which reads it, and with the retry action, which reloads it, so it must
 * be set before fetchPaymentMethods runs.
 */
package app.seamless.state

import app.analytics.event.ScreenName
import app.analytics3.ListMethodsTracker
import app.analytics3.PaymentGroupSelectTracker
import app.analytics3.PaymentMethodsAnalyticsData
import app.checkout.ImageRepositoryHolder
import app.checkout.PaymentHolder
import app.core.AppDispatchers
import app.model.PaymentChannel
import app.model.PaymentGroup
import app.payment4.launchWithProgress
import app.ui.state.BaseViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.repository.PaymentRepository
import payment2.DirectPaymentRepository

class PaymentMethodsViewModel(
    private val getPaymentMethodGroupUseCase: PaymentHolder,
    private val getSeamlessPaymentMethodImageUrlUseCase: ImageRepositoryHolder,
    val dispatcherProvider: AppDispatchers,
    private val otherPaymentListSubmethodsShownEventUseCase: ListMethodsTracker,
    val otherPaymentSelectFromGroupListClickedEventUseCase: PaymentGroupSelectTracker,
    val seltavanPayment: DirectPaymentRepository
) : BaseViewModel() {

    /**
     * Stays null until a load job assigns it, and fetchPaymentMethods dereferences it with !!.
     */
    var paymentMethodList: List<PaymentChannel>? = null
    /**
     * Starts as the idle processing state and becomes FilledItems once notifyPaymentMethodsShown
     * finishes.
     */
    val paymentMethods: MutableStateFlow<ViewState> = MutableStateFlow(ProcessingState.idle)
    val subtitle = MutableStateFlow("")
    val showUnavailableDialog = MutableStateFlow(false)
    override fun getScreenName() = ScreenName.PaymentMethodsGroup

    override fun onInitialize() {
        launchWithProgress { subtitle.value = loadPaymentGroup().name }
        // The two effects receive the loading flag and any thrown error of this job, and the body
        // runs on the secondary dispatcher.
        launchWithProgress(RefreshToggleEffect(this, null) as suspend (Boolean) -> Unit, ErrorEffect(this, null) as suspend (Throwable) -> Unit) {
            withContext(dispatcherProvider.secondary) { paymentMethodList = loadPaymentGroup().channels as List<PaymentChannel>; notifyPaymentMethodsShown() }
        }
    }

    /**
     * load does not fetch anything; it only sends Dismiss to the view.
     */
    override fun load() {
        sendViewEvent(Dismiss.instance)
    }

    suspend fun loadPaymentGroup(): PaymentGroup =
        (getPaymentMethodGroupUseCase.paymentRepository as PaymentRepository).paymentMethodGroupCache.getCached()

    suspend fun notifyPaymentMethodsShown() {
        val itemList = fetchPaymentMethods()
        val analyticsData = itemList.map { PaymentMethodsAnalyticsData(it.id, it.status) }

        val currency = seltavanPayment.getPaymentDetails().currencySymbol
        val amount = seltavanPayment.getAmount()
        val promoCode = seltavanPayment.getPaymentDetails().promoCode?.code

        otherPaymentListSubmethodsShownEventUseCase.launchTracking(
            screenName = screenName,
            data = analyticsData,
            currency = currency,
            amount = amount,
            promoCode = promoCode
        )

        // The items are published only after the tracking call returns.
        paymentMethods.value = FilledItems(itemList)
    }

    /**
     * Channels are ordered by displayOrder before mapping, so orders 3, 1 and 2 come out as 1, 2,
     * 3; a fee of 0 becomes null while 1.50 is kept.
     */
    suspend fun fetchPaymentMethods(): List<PaymentMethodGroupListItem> =
        paymentMethodList!!.sortedBy { it.displayOrder }.map {
            PaymentMethodGroupListItem(
                it.id,
                it.imageKey?.let { it1 -> getSeamlessPaymentMethodImageUrlUseCase.loadProducts(it1) as String },
                it.name,
                it.currencySymbol ?: it.currencyCode,
                // a fee that is not above zero is dropped
                it.convenienceFee?.takeIf { fee -> fee > BigDecimal.ZERO },
                it.status
            )
        }
}
