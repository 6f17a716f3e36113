/*
 * Turns fetched payment groups, payment channels and the customer's saved credentials into the
 * option lists of the payment-method picker, and turns a tapped channel into a navigation or error
 * event. startCollecting cancels any earlier load and launches a new one through
 * launchWithProgress, keeping its Job in refreshJob. refreshAll builds the saved options first and
 * then the other options, sends the shown-list analytics, and only then publishes both lists
 * together in channelsState. Each option fetches its image URL separately through loadProducts.
 * selectPaymentMethod reads cachedGroups, so that field has to be set before any selection is
 * made.
 */
package app.payment

import app.analytics.event.ScreenName
import app.analytics3.PaymentAnalyticsTracker
import app.analytics3.PaymentAnalyticsTracker2
import app.analytics3.PaymentMethodSelectTracker
import app.analytics3.PaymentMethodTracker
import app.analytics3.PaymentMethodTracker2
import app.analytics3.PaymentMethodsAnalyticsData
import app.analytics3.SavedMethodsTracker
import app.analytics3.SavedPaymentMethodsAnalyticsData
import app.checkout.DiscountEligibility
import app.checkout.GemsRepositoryHolder
import app.checkout.ImageRepositoryHolder
import app.checkout.PaymentHandler
import app.checkout.PaymentProcessor
import app.checkout.PaymentRepositoryHolder
import app.checkout.PaymentRepositoryHolder3
import app.core.AppDispatchers
import app.help.ServiceHolderAlt
import app.model.CapitecPayMethod
import app.model.CardMethod
import app.model.CustomerPaymentCredential
import app.model.Initial
import app.model.IntegrationType
import app.model.NoneOption
import app.model.PaymentChannel
import app.model.PaymentGroup
import app.model.PaymentMethods
import app.model.SelectedMethod
import app.payment4.launchWithProgress
import app.ui.state.BaseViewModel
import com.seltavan.common.AppError
import java.math.BigDecimal
import payment2.DirectPaymentRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class PaymentMethodsViewModel(
    val getPaymentMethodsUseCase: PaymentProcessor,
    private val getSeamlessPaymentMethodImageUrlUseCase: ImageRepositoryHolder,
    val savePaymentMethodGroupUseCase: PaymentRepositoryHolder3,
    val getPaymentCredentialsUseCase: PaymentRepositoryHolder,
    val dispatcherProvider: AppDispatchers,
    val getGemsBalanceUseCase: GemsRepositoryHolder,
    val deletePaymentCredentialUseCase: PaymentHandler,
    private val otherPaymentMethodListShownEventUseCase: PaymentMethodTracker,
    private val savedPaymentMethodListShownEventUseCase: SavedMethodsTracker,
    val savedPaymentSelectFromListClickedEventUseCase: PaymentMethodSelectTracker,
    val otherPaymentSelectFromListClickedEventUseCase: PaymentMethodTracker2,
    val paymentEditSavedDetailsClickedEventUseCase: PaymentAnalyticsTracker,
    val paymentDeleteSavedDetailsClickedEventUseCase: PaymentAnalyticsTracker2,
    private val paymentMethodRefreshHelper: ServiceHolderAlt,
    val seltavanPayment: DirectPaymentRepository,
    private val isEditPaymentChannelAvailableUseCase: DiscountEligibility
) : BaseViewModel() {

    val paymentMethodType = ScreenName.PaymentMethod

    /**
     * Holds UiEvent.toggleEvent until refreshAll replaces it with a FilledItems holding the saved
     * list and the other-methods list.
     */
    val channelsState = MutableStateFlow<ResultHolder>(UiEvent.toggleEvent)

    val editModeState = MutableStateFlow(false)

    /**
     * Dereferenced with !! in selectPaymentMethod, so a selection made while this is still null
     * throws a NullPointerException.
     */
    @Volatile
    var cachedGroups: PaymentMethods? = null

    /**
     * Holds at most one running load, because startCollecting cancels the previous job before it
     * stores a new one.
     */
    @Volatile
    private var refreshJob: Job? = null

    val loadingState2 = MutableStateFlow(false)

    /**
     * Starts as BackPressed.INSTANCE and is not written anywhere in this class.
     */
    val errorState = MutableStateFlow<PaymentAction>(BackPressed.INSTANCE)

    @Volatile
    var pendingItems: List<CustomerPaymentCredential>? = null
    override fun getScreenName(): ScreenName {
        return paymentMethodType
    }

    override fun onInitialize() {
        // Loading starts as soon as the view model initialises, with no wait for a load call.
        startCollecting()
    }

    override fun load() {
        sendViewEvent(NoOpAction.INSTANCE)
    }

    /**
     * Called with the credentials, the available methods and a gems balance that may be null. A
     * null balance removes unsaved gems channels from the other-methods list but has no effect on
     * saved gems credentials.
     */
    suspend fun refreshAll(
        list: List<CustomerPaymentCredential>,
        paymentMethods: PaymentMethods,
        gemsBalance: Long?
    ) {
        val items = buildSavedItems(list, paymentMethods)
        val mapChannelsToItems = mapChannelsToItems(paymentMethods, gemsBalance)
        // Each option is reported by its id and display status, together with the currency symbol,
        // the amount and the promo code, which is null when no promo is applied.
        otherPaymentMethodListShownEventUseCase.trackPaymentMethods(paymentMethodType, mapChannelsToItems.map {
            PaymentMethodsAnalyticsData(
                it.getId(),
                it.getDisplayStatus()
            )
        }, seltavanPayment.getPaymentDetails().currencySymbol, seltavanPayment.getAmount(),
            seltavanPayment.getPaymentDetails().promoCode?.code)
        // The saved-methods event is sent only when at least one credential matched a channel,
        // while the other-methods event is always sent, even for an empty list.
        if (items.isNotEmpty()) {
            savedPaymentMethodListShownEventUseCase.launchTracking(paymentMethodType, items.map {
                SavedPaymentMethodsAnalyticsData(
                    it.getId(),
                    it.getDisplayStatus(),
                    it.isPreferred()
                )
            }, seltavanPayment.getPaymentDetails().currencySymbol, seltavanPayment.getAmount(),
                seltavanPayment.getPaymentDetails().promoCode?.code)

        }
        // Assigned only after both analytics calls return, so an exception thrown in tracking
        // leaves the previous state in place.
        channelsState.value = FilledItems(items, mapChannelsToItems)
    }

    suspend fun mapChannelsToItems(paymentMethods: PaymentMethods, gemsBalance: Long?): List<AbstractOption> {
        // Groups come before channels in the result. Every group produces an option, while a
        // channel may be dropped.
        val groups = (paymentMethods.paymentGroup as List<PaymentGroup>).map {
            buildGroup(it)
        }
        val channels = (paymentMethods.paymentChannels as List<PaymentChannel>).mapNotNull {
            buildChannelItem(it, gemsBalance)
        }
        return groups + channels

    }

    suspend fun buildChannelItem(channel: PaymentChannel, gemsBalance: Long?): AbstractOption? {
        val imageKey = channel.imageKey
        val imageUrl = imageKey?.let {
            getSeamlessPaymentMethodImageUrlUseCase.loadProducts(it) as String
        }
        val gemsPrice = channel.gemsPrice
        // Three cases. With no gems price the result is a regular Channel. With a gems price but
        // an unknown balance the result is null and the channel is left out. With both known the
        // result is a GemsChannel, for example price 50 and balance 40 give affordable = false.
        return when {
            gemsPrice == null -> {
                // A fee of zero or below is passed as null, so only a positive fee reaches the
                // option.
                val convenienceFee =
                    channel.convenienceFee?.let { if (it > BigDecimal.ZERO) it else null }
                Channel(
                    "channel-${channel.id}",
                    imageUrl,
                    channel.name,
                    channel.id,
                    channel.currencySymbol,
                    convenienceFee,
                    channel.status,
                    channel.integrationType
                )
            }
            // Gems channels are only offered once the balance is known
            gemsBalance == null -> null
            else -> {
                GemsChannel(
                    "channel-gems-${channel.id}",
                    imageUrl,
                    channel.name,
                    channel.id,
                    gemsPrice,
                    gemsBalance,
                    gemsPrice <= gemsBalance,
                    channel.status,
                )
            }
        }
    }

    suspend fun buildGroup(group: PaymentGroup): AbstractOption {
        val imageKey = group.imageKey
        val imageUrl = imageKey?.let {
            getSeamlessPaymentMethodImageUrlUseCase.loadProducts(it) as String
        }
        return GroupOption(
            "group-${group.id}",
            imageUrl,
            group.name,
            group.id
        )
    }

    suspend fun buildSavedItems(
        list: List<CustomerPaymentCredential>,
        paymentMethods: PaymentMethods
    ): List<PaymentOption> {
        // Saved credentials are matched against getPaymentMethods(), not the paymentChannels list
        // that mapChannelsToItems and selectPaymentMethod use.
        val availableChannels = paymentMethods.getPaymentMethods() as List<PaymentChannel>
        // Each credential is paired with every channel whose id equals its paymentChannelId, and a
        // credential with no match produces nothing. Equal pairs are then collapsed, and the order
        // follows the credential list.
        val pairs = list.flatMap { credential ->
            availableChannels.filter { it.id == credential.paymentChannelId }.map { it to credential }
        }.distinct()
        return pairs.map { (channel, credential) ->
            buildSavedChannel(channel, credential)
        }
    }

    suspend fun buildSavedChannel(
        channel: PaymentChannel,
        credential: CustomerPaymentCredential
    ): PaymentOption {
        val imageKey = channel.imageKey
        val imageUrl = imageKey?.let {
            getSeamlessPaymentMethodImageUrlUseCase.loadProducts(it) as String
        }
        // Saved credentials whose channel method is Initial.first become gems options, and all
        // others become default options.
        return if (channel.paymentMethod == Initial.first) {
            // A failed balance fetch counts as 0, and a missing price also counts as 0. So price
            // 30 after a failed fetch gives 0 >= 30 = false, while a missing price always gives
            // true.
            val gemsBalance = runCatching {
                getGemsBalanceUseCase.fetchGems() as Long
            }.getOrElse { 0L }
            val gemsPrice = channel.gemsPrice ?: 0L
            GemsPaymentOption(
                "saved-channel-gems-${credential.id}",
                imageUrl,
                channel.name,
                channel.id,
                credential.id,
                channel.status,
                credential.defaultPaymentCredential,
                gemsBalance >= gemsPrice,
                gemsPrice,
                gemsBalance
            )
        } else {
            val capitecChannel = channel.paymentMethod == CapitecPayMethod.INSTANCE
            val convenienceFee =
                channel.convenienceFee?.let { if (it > BigDecimal.ZERO) it else null }
            val data = credential.paymentCredential
            // Pick the first available identifier to show for the saved credential
            val savedCredential = runCatching {
                if (capitecChannel) {
                    data?.let { d ->
                        d.phoneNumber?.let { Phone(it) }
                            ?: d.accountNumber?.let { AccountNumber(it) }
                            ?: d.idNumber?.let { IdNumber(it) }
                    }
                } else {
                    data?.let { d ->
                        d.cardNumber?.let { CardLast4(it.takeLast(4)) }
                            ?: d.email?.let { Email(it) }
                            ?: d.phoneNumber?.let { Phone(it) }
                    }
                }
            }.getOrDefault(null)
            // The editable flag comes from the static DiscountEligibility check called with true,
            // and does not use the injected eligibility dependency.
            val isEditable = DiscountEligibility
                .isDiscountApplicable(channel, true)
            DefaultPaymentOption(
                "saved-channel-${credential.id}",
                imageUrl,
                channel.name,
                channel.id,
                credential.id,
                channel.status,
                credential.defaultPaymentCredential,
                channel.currencySymbol,
                convenienceFee,
                savedCredential,
                isEditable,
                capitecChannel
            )
        }
    }

    /**
     * Only the ids in paymentChannels are searched, so a group id or an unknown id matches nothing
     * and the call does nothing.
     */
    fun selectPaymentMethod(paymentMethodId: String) {

        val paymentMethods = cachedGroups!!
        (paymentMethods.paymentChannels as List<PaymentChannel>).firstOrNull { channel ->
            channel.id == paymentMethodId
        }?.also { channel ->
            val paymentMethod = channel.paymentMethodType
            if (paymentMethod != null) {
                // S2s channels always open the card form, whatever form type their payment method
                // declares.
                if (channel.integrationType == IntegrationType.S2s) {
                    sendViewEvent(
                        PaymentForm(
                            channel,
                            CardMethod.INSTANCE
                        )
                    )
                } else {
                    val paymentFormType = paymentMethod.seamlessPaymentFormType
                    // When no form is needed, the channel goes straight back as the selection,
                    // with both extra fields null.
                    if (paymentFormType is NoneOption) {
                        sendViewEvent(
                            BackWithResult(
                                SelectedMethod(
                                    channel,
                                    null,
                                    null
                                )
                            )
                        )
                    } else {
                        sendViewEvent(
                            PaymentForm(
                                channel,
                                paymentFormType
                            )
                        )
                    }
                }
            } else {
                // A channel without a payment method type cannot be routed, so the error is logged
                // and passed to setError instead of emitting a view event.
                val error =
                    AppError.MissingPaymentMethodTypeError(channelName = channel.name, channelId = channel.id)
                Timber.e(error)
                setError(error)

            }
        }
    }

    fun startCollecting() {
        // Cancelling first stops an earlier load from writing its results after the new one
        // starts.
        refreshJob?.cancel()
        refreshJob = launchWithProgress(this,
            ToggleCollector(this, null),
            ErrorCollector(this, null),
            LoadPaymentMethodsRoutine(this), 0
        )
    }
}
