/*
 * Turns clicks on rows of the payment method list into view model actions through one
 * function-reference class whose kind selects the callback. A row click classifies the item, works
 * out whether it is unavailable and whether it needs reauthorisation, and sends an analytics
 * event. It then raises a dialog flag, selects a channel, submits a group form or returns the
 * chosen saved method. Delete and edit clicks log their own events: delete shows the confirmation
 * state, and edit opens the form that matches the channel's form type. Several paths assert that
 * cachedGroups and pendingItems are non-null, so they need the view model's data loaded.
 */
package app.payment

import androidx.datastore.preferences.protobuf.q1_2
import app.analytics3.PaymentMethodsAnalyticsData
import app.checkout9.mapToRequest
import app.coroutine3.EditSeamlessFormData
import app.model.CapitecPayOption
import app.model.Chipper
import app.model.KudaBankOption
import app.model.PaymentStatus
import app.model.PhoneOption
import app.model.PaymentChannel
import app.model.PaymentGroup
import app.model.SelectedMethod
import app.payment.BaseOption as SeamlessPaymentMethodListItem
import app.payment.Channel as SelectedCredential
import app.payment.DefaultPaymentOption as ExpensePaymentOption
import app.payment.GemsChannel as TeamPaymentOption
import app.payment.GemsPaymentOption as ItemPaymentOption
import app.payment4.launchWithProgress
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to one of the view model's list item callbacks, chosen by kind
internal class PaymentMethodListItemReference(private val viewModel: PaymentMethodsViewModel, private val kind: Int) :
    FunctionReferenceImpl(
        1,
        viewModel,
        PaymentMethodsViewModel::class.java,
        when (kind) {
            /**
             * The first constructor argument, 1, is the arity and matches the single item
             * parameter. The names and signatures only describe the reference; invoke does the
             * work by kind: 0 is item click, 1 is delete, 2 is edit.
             */
            1 -> "onDeleteClicked"
            2 -> "onEditClicked"
            else -> "onItemClicked"
        },
        when (kind) {
            1 -> "onDeleteClicked(Lcom/seltavan/shop/payments/ui/seamlesspaymentmethods/SeamlessPaymentMethodListItem\$SeamlessPaymentMethodSavedListItem;)V"
            2 -> "onEditClicked(Lcom/seltavan/shop/payments/ui/seamlesspaymentmethods/SeamlessPaymentMethodListItem\$SeamlessPaymentMethodSavedListItem;)V"
            else -> "onItemClicked(Lcom/seltavan/shop/payments/ui/seamlesspaymentmethods/SeamlessPaymentMethodListItem;)V"
        },
        0
    ),
    (Any) -> Any? {
    override fun invoke(o: Any) {
        when (kind) {
            0 -> {
                val item = o as SeamlessPaymentMethodListItem
                val viewModel = this.viewModel
                val isSelectedCredential = item is SelectedCredential
                var isUnavailable: Boolean
                // Only gems-backed options can be unavailable, and only when they are active yet
                // lack enough gems balance. Credentials, groups and ExpensePaymentOption never
                // are, and any other subtype throws q1_2.
                if (isSelectedCredential || item is GroupOption || item is ExpensePaymentOption) {
                    isUnavailable = false
                } else if (item is TeamPaymentOption) {
                    isUnavailable = item.status == PaymentStatus.Active && !item.isSufficientGemsBalance
                } else if (item is ItemPaymentOption) {
                    isUnavailable = item.status == PaymentStatus.Active && !item.isSufficientGemsBalance
                } else {
                    throw q1_2(0, 0)
                }
                // Status is taken from the item itself. Groups have none, and a type that is none
                // of these and not a PaymentOption throws.
                val status: PaymentStatus? = when (item) {
                    is SelectedCredential -> item.status
                    is TeamPaymentOption -> item.status
                    is GroupOption -> null
                    else -> if (item is PaymentOption) {
                        item.status
                    } else {
                        throw q1_2(0, 0)
                    }
                }
                // Reauthorisation is needed only for an InActive status. Active and a missing
                // status need none, and any other status value throws.
                val isReauthRequired = if (status != null) {
                    when (status) {
                        PaymentStatus.Active -> false
                        PaymentStatus.InActive -> true
                        else -> throw q1_2(0, 0)
                    }
                } else {
                    false
                }
                // AbstractOption rows and PaymentOption rows send analytics to different use
                // cases. Both pass the method type, the item's description and display status, the
                // session currency symbol and amount, and the promo code, or null when no promo is
                // applied. Other rows send nothing.
                if (item is AbstractOption) {
                    val useCase = viewModel.otherPaymentSelectFromListClickedEventUseCase
                    val methodType = viewModel.paymentMethodType
                    val analyticsData = PaymentMethodsAnalyticsData(item.description, item.displayStatus)
                    val session = viewModel.seltavanPayment
                    val detailsId = session.getPaymentDetails().currencySymbol
                    val amount = session.amount
                    val promoCode = session.getPaymentDetails().promoCode
                    useCase.sendPaymentMethodEvent(methodType, analyticsData, detailsId, amount, if (promoCode != null) promoCode.code else null)
                } else if (item is PaymentOption) {
                    val useCase = viewModel.savedPaymentSelectFromListClickedEventUseCase
                    val methodType = viewModel.paymentMethodType
                    val analyticsData = PaymentMethodsAnalyticsData(item.description, item.displayStatus)
                    val session = viewModel.seltavanPayment
                    val detailsId = session.getPaymentDetails().currencySymbol
                    val amount = session.amount
                    val promoCode = session.getPaymentDetails().promoCode
                    useCase.launchPaymentMethodSelectionTracking(methodType, analyticsData, detailsId, amount, if (promoCode != null) promoCode.code else null)
                }
                // The checks run in this order so that reauthorisation wins. An InActive gems
                // option with low balance is not unavailable, because its status is not Active, so
                // it raises editModeState. An Active one with low balance raises loadingState2,
                // and an Active TeamPaymentOption with enough balance is selected by channelId.
                if (isReauthRequired) {
                    viewModel.editModeState.value = true
                } else if (isUnavailable) {
                    viewModel.loadingState2.value = true
                } else if (isSelectedCredential) {
                    viewModel.selectPaymentMethod((item as SelectedCredential).channelId)
                } else if (item is TeamPaymentOption) {
                    viewModel.selectPaymentMethod(item.channelId)
                } else if (item is GroupOption) {
                    // A group row looks up its group by id in cachedGroups.paymentGroup. If none
                    // matches, the click ends quietly after the analytics event; otherwise
                    // SubmitFormCoroutine runs through launchWithProgress.
                    val groupId = item.groupId
                    val groups = viewModel.cachedGroups!!
                    val group = (groups.paymentGroup as List<PaymentGroup>).firstOrNull { it.id == groupId } ?: return
                    viewModel.launchWithProgress(null, null, block = SubmitFormCoroutine(viewModel, group))
                } else if (item is PaymentOption) {
                    // A saved row resolves its credential in pendingItems and that credential's
                    // channel in cachedGroups.paymentMethods, asserting that each exists. It then
                    // sends the channel and the mapped request back through BackWithResult.
                    val credentialId = item.credentialId
                    val groups = viewModel.cachedGroups!!
                    val channels = groups.paymentMethods as List<PaymentChannel>
                    val credential = viewModel.pendingItems!!.firstOrNull { it.id == credentialId }!!
                    val channel = channels.firstOrNull { it.id == credential.paymentChannelId }!!
                    val request = mapToRequest(credential)
                    val selected = SelectedMethod(channel, null, request)
                    viewModel.sendViewEvent(BackWithResult(selected))
                }
            }
            1 -> {
                // Delete and edit accept only PaymentOption rows; any other value fails the cast.
                val item = o as PaymentOption
                val viewModel = this.viewModel
                val useCase = viewModel.paymentDeleteSavedDetailsClickedEventUseCase
                val methodType = viewModel.paymentMethodType
                val analyticsData = PaymentMethodsAnalyticsData(item.description, item.displayStatus)
                val session = viewModel.seltavanPayment
                val detailsId = session.getPaymentDetails().currencySymbol
                val amount = session.amount
                val promoCode = session.getPaymentDetails().promoCode
                val code = promoCode?.code
                useCase.logPaymentScreenEvent(methodType, analyticsData, detailsId, amount, code)
                // Setting errorState to Visible with the item's name and credentialId shows the
                // delete confirmation. DialogEventReference kind 3 resets it to BackPressed.
                viewModel.errorState.value = Visible(item.name, item.credentialId)
            }
            else -> {
                val item = o as PaymentOption
                val viewModel = this.viewModel
                val useCase = viewModel.paymentEditSavedDetailsClickedEventUseCase
                val methodType = viewModel.paymentMethodType
                val analyticsData = PaymentMethodsAnalyticsData(item.description, item.displayStatus)
                val session = viewModel.seltavanPayment
                val detailsId = session.getPaymentDetails().currencySymbol
                val amount = session.amount
                val promoCode = session.getPaymentDetails().promoCode
                useCase.trackPaymentEvent(methodType, analyticsData, detailsId, amount, promoCode?.code)
                // Channel and credential are looked up and asserted before the form type is
                // checked, so a missing entry throws even when no edit form would follow.
                val groups = viewModel.cachedGroups!!
                val channel = (groups.paymentMethods as List<PaymentChannel>).find { it.id == item.channelId }!!
                val credential = viewModel.pendingItems!!.find { it.id == item.credentialId }!!
                // Form type comes through a nullable paymentMethodType. When it is null or matches
                // none of the four singletons below, only the analytics event is sent.
                val formType = channel.paymentMethodType?.seamlessPaymentFormType
                // Every branch builds the same EditSeamlessFormData from the channel name, the
                // credential and channel ids, the method id and the default flag; only the view
                // event differs. The paymentMethodType assertion holds here because formType
                // matched.
                if (formType == Chipper.INSTANCE) {
                    val credentialId = item.credentialId
                    val paymentChannelId = credential.paymentChannelId
                    val paymentMethodId = channel.paymentMethodType!!.paymentMethodId
                    val isDefault = credential.defaultPaymentCredential
                    val channelName = channel.name
                    val formData = EditSeamlessFormData(channelName, credentialId, paymentChannelId, paymentMethodId, isDefault)
                    viewModel.sendViewEvent(MelviRenForm(formData))
                } else if (formType == KudaBankOption.INSTANCE) {
                    val credentialId = item.credentialId
                    val paymentChannelId = credential.paymentChannelId
                    val paymentMethodId = channel.paymentMethodType!!.paymentMethodId
                    val isDefault = credential.defaultPaymentCredential
                    val channelName = channel.name
                    val formData = EditSeamlessFormData(channelName, credentialId, paymentChannelId, paymentMethodId, isDefault)
                    viewModel.sendViewEvent(EditKudaBankForm(formData))
                } else if (formType == PhoneOption.INSTANCE) {
                    val credentialId = item.credentialId
                    val paymentChannelId = credential.paymentChannelId
                    val paymentMethodId = channel.paymentMethodType!!.paymentMethodId
                    val isDefault = credential.defaultPaymentCredential
                    val channelName = channel.name
                    val formData = EditSeamlessFormData(channelName, credentialId, paymentChannelId, paymentMethodId, isDefault)
                    viewModel.sendViewEvent(EditPhoneForm(formData))
                } else if (formType == CapitecPayOption.INSTANCE) {
                    val credentialId = item.credentialId
                    val paymentChannelId = credential.paymentChannelId
                    val paymentMethodId = channel.paymentMethodType!!.paymentMethodId
                    val isDefault = credential.defaultPaymentCredential
                    val channelName = channel.name
                    val formData = EditSeamlessFormData(channelName, credentialId, paymentChannelId, paymentMethodId, isDefault)
                    viewModel.sendViewEvent(EditCapitecPayForm(formData))
                }
            }
        }
    }
}
