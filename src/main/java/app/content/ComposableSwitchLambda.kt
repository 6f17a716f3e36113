/*
 * Holds two untyped arguments and a case number, and when run with a Composer it casts both
 * arguments to the types that case expects and calls one screen or component renderer with them.
 * The switchId picks the renderer: cases 0 through 27 each name one target, and any other value
 * falls through to the item-value row. Every case gets the same composer and the same flags value,
 * so only the arguments differ between cases. Each instance must be built with arguments whose
 * runtime types match its switchId, because a mismatch shows up as a ClassCastException only when
 * invoke runs.
 */
package app.content

import account.PersonalInformationState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.preview.ProductBundleViewModel
import app.cdp.wallet.CdpWalletViewModel
import app.session2.ClaimViewModel
import app.model.OrderSummaryInfo
import app.domain.PaymentType
import app.earn.ItemValueHolder
import app.earn.PurchaseItem
import app.earn.TooltipData
import app.gems.GemsScreens
import app.gems.flow.PaymentInProgressViewModel
import app.bundle2.GroupHeader
import app.image.ImageSource
import app.menu.MenuScreenState
import app.messages.MessageBase
import app.model.AuthType
import app.payment.state.PaymentStateHolder
import app.payment.ui.PaymentScreens
import app.checkout6.PaymentMethodsStepData
import app.payments.PaymentMethodsStepState
import app.preferences.CdpPreferenceToggle
import app.preferences.PreferenceToggleState
import app.recipient.input.RecipientSummary
import app.bundle2.Section
import app.summary.SummaryState
import app.ui.compose.Components
import app.ui.listing.OrderItem
import app.ui.res.ComposerUpdater
import app.verify.GemsTransferEnterOtpState
import app.verify.GemsTransferEnterOtpViewModel
import app.wallet.model.GemsBalanceView
import app.wallet.ui.GeneralInfo

/**
 * Recompose lambda: dispatches on [switchId] to the matching screen renderer.
 */
class ComposableSwitchLambda(
    val arg1: Any?,
    val arg2: Any?,
    val flags: Int,
    val switchId: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is not used; the flags handed on come only from the flags
     * captured at construction, so every call on one instance passes the same value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The or sets the lowest bit before the value goes to X0; for example flags 4 becomes 5,
        // while flags 5 stays 5.
        val changedFlags = com.bumptech.glide.c_2.X0(flags or 1)
        // Casting to Function1<*, *> or a similar type checks only the function arity, so a lambda
        // with the wrong parameter types fails later, when the renderer calls it.
        when (switchId) {
            // In each case arg1 and arg2 follow the target's own parameter order, usually a
            // Modifier or a state holder first, then a callback or data object.
            0 -> Components.orderItemRow(arg1 as OrderItem, arg2 as Function1<*, *>, composer, changedFlags)
            1 -> PaymentScreens.socialSignInButton(arg1 as Modifier, arg2 as PaymentType, composer, changedFlags)
            2 -> PaymentScreens.showProfileInformation(arg1 as PersonalInformationState, arg2 as Function0<*>, composer, changedFlags)
            3 -> com.bumptech.glide.c_2.l(arg1 as ProductBundleViewModel, arg2 as Function1<*, *>, composer, changedFlags)
            4 -> PaymentScreens.claimContent(arg1 as ClaimViewModel, arg2 as Function1<*, *>, composer, changedFlags)
            5 -> com.bumptech.glide.d_2.o(arg1 as Modifier, arg2 as OrderSummaryInfo, composer, changedFlags)
            6 -> com.bumptech.glide.d_2.r0(arg1 as Function0<*>, arg2 as RecipientSummary, composer, changedFlags)
            7 -> Components.groupHeader(arg1 as Modifier, arg2 as GroupHeader, composer, changedFlags)
            8 -> com.bumptech.glide.d_2.P(arg1 as ImageSource, arg2 as Function2<*, *, *>, composer, changedFlags)
            9 -> com.bumptech.glide.c_2.j(arg1 as Modifier, arg2 as PaymentMethodsStepData, composer, changedFlags)
            10 -> com.bumptech.glide.c_2.o0(arg1 as Modifier, arg2 as PaymentMethodsStepState, composer, changedFlags)
            11 -> Components.paymentStateContent(arg1 as PaymentStateHolder, arg2 as Function1<*, *>, composer, changedFlags)
            12 -> Components.menuContent(arg1 as MenuScreenState, arg2 as Function1<*, *>, composer, changedFlags)
            13 -> com.bumptech.glide.d_2.V(arg1 as CdpWalletViewModel, arg2 as Function1<*, *>, composer, changedFlags)
            14 -> GemsScreens.paymentInProgressContent(arg1 as PaymentInProgressViewModel, arg2 as Function1<*, *>, composer, changedFlags)
            15 -> Components.generalInfoCard(arg1 as Modifier, arg2 as GeneralInfo, composer, changedFlags)
            // Cases 16 and 26 are the only ones that take a String as arg2, passed on as is.
            16 -> Components.imageWithLabel(arg1 as ImageSource, arg2 as String, composer, changedFlags)
            17 -> ComposerUpdater.summaryContent(arg1 as SummaryState, arg2 as Function1<*, *>, composer, changedFlags)
            18 -> com.bumptech.glide.e_2.r(arg1 as GemsBalanceView, arg2 as Function1<*, *>, composer, changedFlags)
            19 -> CdpPreferenceToggle.preferenceToggle(arg1 as PreferenceToggleState, arg2 as Function1<*, *>, composer, changedFlags)
            20 -> com.bumptech.glide.e_2.t(arg1 as MessageBase, arg2 as Function1<*, *>, composer, changedFlags)
            // Case 21 is the only one that takes both a view model and a separate state object for
            // the same screen.
            21 -> GemsScreens.enterOtpContent(arg1 as GemsTransferEnterOtpViewModel, arg2 as GemsTransferEnterOtpState, composer, changedFlags)
            22 -> GemsScreens.tooltip(arg1 as Function0<*>, arg2 as TooltipData, composer, changedFlags)
            23 -> GemsScreens.purchaseItemCard(arg1 as Modifier, arg2 as PurchaseItem, composer, changedFlags)
            24 -> GemsScreens.authTypeLabel(arg1 as Modifier, arg2 as AuthType, composer, changedFlags)
            25 -> GemsScreens.detailsContent(arg1 as Modifier, arg2 as com.bumptech.glide.c_2, composer, changedFlags)
            26 -> GemsScreens.sectionTitle(arg1 as Section, arg2 as String, composer, changedFlags)
            // Case 27 needs arg1 to be a List; any switchId outside 0 to 27 reaches the else
            // branch, so an unknown id fails only if its arguments don't fit the item-value row
            // casts.
            27 -> GemsScreens.itemList(arg1 as List<*>, arg2 as Function0<*>, composer, changedFlags)
            else -> Components.itemValueRow(arg1 as ItemValueHolder, arg2 as Function0<*>, composer, changedFlags)
        }
    }
}
