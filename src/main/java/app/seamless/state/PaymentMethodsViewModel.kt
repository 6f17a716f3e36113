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
import app.ui.compose2.SortComparator
import app.ui.state.BaseViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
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
     * Null until the first load finishes. fetchPaymentMethods asserts it is non-null, so it must
     * be set before notifyPaymentMethodsShown runs.
     */
    var paymentMethodList: List<PaymentChannel>? = null
    val paymentMethods: MutableStateFlow<ViewState> = MutableStateFlow(ItemsIdle)
    val subtitle = MutableStateFlow("")
    val showUnavailableDialog = MutableStateFlow(false)
    override val screenName = ScreenName.PaymentMethodsGroup

    override fun onInitialize() {
        launchWithProgress { subtitle.value = loadPaymentGroup().name }
        launchWithProgress(RefreshToggleEffect(this), ErrorEffect(this)) {
            // The assignment comes first because notifyPaymentMethodsShown builds its items from
            // this list.
            withContext(dispatcherProvider.secondary) { paymentMethodList = loadPaymentGroup().channels; notifyPaymentMethodsShown() }
        }
    }

    override fun load() {
        eventFlow.o(Dismiss)
    }

    suspend fun loadPaymentGroup(): PaymentGroup =
        getPaymentMethodGroupUseCase.paymentRepository.paymentMethodGroupCache.get()

    /**
     * Items are built and tracked before the state is set, so ItemsLoaded is only published after
     * the shown event is launched.
     */
    suspend fun notifyPaymentMethodsShown() {
        val itemList = fetchPaymentMethods()
        val analyticsData = itemList.map { PaymentMethodsAnalyticsData(it.id, it.status) }

        val currency = seltavanPayment.getPaymentDetails().id
        val amount = seltavanPayment.getAmount()
        val promoCode = seltavanPayment.getPaymentDetails().promoCode?.code

        otherPaymentListSubmethodsShownEventUseCase.launchTracking(
            screenName = screenName,
            data = analyticsData,
            currency = currency,
            amount = amount,
            promoCode = promoCode
        )

        paymentMethods.value = ItemsLoaded(itemList)
    }

    private suspend fun fetchPaymentMethods(): List<PaymentMethodGroupListItem> =
        paymentMethodList!!.sortedWith(SortComparator(10)).map {
            PaymentMethodGroupListItem(
                id = it.id,
                lAssetChannel = it.imageKey?.let { it1 -> getSeamlessPaymentMethodImageUrlUseCase.loadProducts(it1) },
                channelName = it.name,
                currencyCode = it.currencySymbol ?: it.currencyCode,
                // a fee that is not above zero is dropped
                convenienceFee = it.convenienceFee?.takeIf { fee -> fee > BigDecimal.ZERO },
                status = it.status
            )
        }
}
