/*
 * Adapts two CheckoutViewModel actions to a two-argument function, choosing the branch by kind.
 * Kind 0 handles a tap on a payment channel: it snapshots the checkout state and marks the tapped
 * channel as selected in the saved-payment step data, unless a gems payment lacks balance. It then
 * reports an event and triggers a method sync. Any other kind handles a country picked in a
 * dial-code chooser and passes its codes to the billing, payment-channel or new-recipient holder
 * that the selection type names. The superclass receives arity 2, the receiver, the view model
 * class, and a name and JVM signature that depend on kind.
 */
package app.checkout4

import com.seltavan.common.launchWithCallbacks
import app.checkout6.BillingFormViewModel
import app.checkout6.PaymentChannelItem
import app.checkout6.PaymentGroup
import app.checkout6.RecipientViewModel
import app.checkout6.ReportBundleEventCoroutine
import app.checkout6.SavedPaymentViewModel
import kotlinx.coroutines.flow.update
import app.callbacks.DispatchLambda
import app.payment3.EmailMethod
import app.payment3.CardMethod
import app.payment3.AccountNumberMethod
import app.payment3.GemsState
import app.payment3.IdNumber
import app.payment3.Phone
import app.model.Country2
import app.payment.ui.CdpCardState

class CheckoutSelectionFunction(
    receiver: CheckoutViewModel,
    val kind: Int,
) : kotlin.jvm.internal.j_2(
        if (kind != 1) 2 else 2,
        receiver,
        CheckoutViewModel::class.java,
        if (kind != 1) "paymentChannelItemClicked" else "billingInfoNewPhoneNumberCountrySelected",
        if (kind != 1) "paymentChannelItemClicked(Lcom/seltavan/shop/ui/dashboard/shop/product/onepagecheckout/holder/PaymentChannelItem;Lcom/seltavan/shop/ui/dashboard/shop/product/onepagecheckout/holder/PaymentGroupItem;)V" else "billingInfoNewPhoneNumberCountrySelected(Lcom/seltavan/shop/ui/dashboard/shop/product/onepagecheckout/DialCodeSelectionType;Lcom/seltavan/domain/model/Country;)V",
        0,
    ),
    (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        when (kind) {
            0 -> {
                val paymentChannelItem0 = p1 as PaymentChannelItem
                // The group is nullable. Null means the tapped channel is one of the top-level
                // paymentChannelItems and not a channel inside a payment group. The checkout state
                // is built next, before any selection change, so the report and the sync see the
                // state as it was at the tap.
                val paymentGroupItem0 = p2 as PaymentGroup?
                val checkoutState0 = (receiver as CheckoutViewModel).buildCheckoutState()
                val savedPaymentHolder0 = (receiver as CheckoutViewModel).paymentMethodsStepHolder as SavedPaymentViewModel
                val paymentChannelItem1 = paymentChannelItem0
                val ei0 = paymentChannelItem1.extraInfo
                // Only a gems payment can lack balance; then the selection is left unchanged
                val insufficientGems0 =
                    when (ei0) {
                        is GemsState -> !ei0.isSufficientGemsBalance
                        is CardMethod, is EmailMethod, is Phone, is AccountNumberMethod, is IdNumber, null -> false
                    }
                val channelItemKey0 = paymentChannelItem1.key
                if (insufficientGems0) {
                    savedPaymentHolder0.insufficientGemsEvent.setValue(true)
                } else {
                    // Null step data stays null, because the let block is skipped. Otherwise both
                    // lists are rebuilt so that only items whose keys match the tap are selected.
                    // Tapping channel "a" in group "g" selects "a" inside "g" and clears every
                    // other grouped channel and every top-level channel. Tapping a top-level "a",
                    // with no group, clears all grouped channels.
                    savedPaymentHolder0.paymentMethodsStepData.update { data ->
                        data?.let { data0 ->
                            val list0 =
                                data0.paymentGroupItems.map { groupItem0 ->
                                    groupItem0.copyWith(
                                        paymentChannelItems =
                                            groupItem0.getPaymentChannelItems().map { item0 ->
                                                item0.copy(
                                                    isSelected = groupItem0.key == paymentGroupItem0?.key && item0.key == channelItemKey0,
                                                )
                                            },
                                    )
                                }
                            val list0_ = data0.paymentChannelItems
                            // A CdpCardState.Available is unchecked on any successful channel tap,
                            // and any other cdpCardState is copied unchanged.
                            data0.copy(
                                cdpCardState =
                                    (data0.cdpCardState as? CdpCardState.Available)?.copy(isChecked = false)
                                        ?: data0.cdpCardState,
                                paymentGroupItems = list0,
                                paymentChannelItems = list0_.map { it.copy(isSelected = paymentGroupItem0 == null && it.key == channelItemKey0) },
                            )
                        }
                    }
                }
                // The key is stored only when the gems balance sufficed. The event below runs in
                // either case, and the sync only when the selection changed.
                if (!insufficientGems0) {
                    savedPaymentHolder0.selectedChannelKey = channelItemKey0
                }
                // The report is launched on the holder's own scope. It gets the checkout state
                // captured before the step data was updated.
                savedPaymentHolder0.scope.launchWithCallbacks(
                    block =
                        ReportBundleEventCoroutine(
                            paymentGroupItem0,
                            savedPaymentHolder0,
                            paymentChannelItem0,
                            checkoutState0,
                            null,
                        ),
                )
                if (!insufficientGems0) {
                    savedPaymentHolder0.triggerMethodSync(
                        paymentChannelItem1,
                        checkoutState0,
                    )
                }
            }
            else -> {
                val dialCodeSelectionType0 = p1 as DialCodeSelectionType
                val country0 = p2 as Country2
                // Only three selection types are acted on, and any other DialCodeSelectionType
                // leaves every holder unchanged. BILLING_NEW_PHONE_NUMBER and NEW_RECIPIENT are
                // matched by equality and PaymentChannelState by type. NEW_RECIPIENT updates the
                // new-recipient form with the country and stores its country code.
                if (dialCodeSelectionType0 ==
                    DialCodeSelectionType.BILLING_NEW_PHONE_NUMBER
                ) {
                    ((receiver as CheckoutViewModel).billingInfoStepHolder as BillingFormViewModel).onCountrySelectedForDialCode(
                        country0.countryCode,
                        country0.dialCode,
                    )
                } else if (dialCodeSelectionType0 is DialCodeSelectionType.PaymentChannelState) {
                    val paymentChannelState0 = dialCodeSelectionType0 as DialCodeSelectionType.PaymentChannelState
                    // The channel is addressed by its key plus its group's key, which is null for
                    // a channel outside any group. The chosen country code is also stored as
                    // selectedDialCountryCode.
                    val channelItemKey0 = paymentChannelState0.channelItem.key
                    ((receiver as CheckoutViewModel).paymentMethodsStepHolder as SavedPaymentViewModel).updateChannelState(
                        channelItemKey0,
                        paymentChannelState0.groupItem?.key,
                        DispatchLambda(country0, 27),
                    )
                    ((receiver as CheckoutViewModel).paymentMethodsStepHolder as SavedPaymentViewModel).selectedDialCountryCode =
                        country0.countryCode
                } else if (dialCodeSelectionType0 ==
                    DialCodeSelectionType.NEW_RECIPIENT
                ) {
                    ((receiver as CheckoutViewModel).recipientStepHolder as RecipientViewModel).newRecipientForm.updateState(
                        country0,
                    )
                    ((receiver as CheckoutViewModel).recipientStepHolder as RecipientViewModel).newRecipientCountryCode =
                        country0.countryCode
                }
            }
        }
        // Every path returns Unit, including an unmatched selection type and a low gems balance.
        val unit0 = Unit
        return unit0
    }
}
