/*
 * Fills the list builder passed in as p1 with one section per non-null step, in a fixed
 * top-to-bottom order: product info, promo rules, recipient, multi-recipient, bundles, payment
 * methods, billing info and promo code. Each single section wraps a renderer built from its step
 * data and the matching callbacks, then hands it to p1.p with one string used for both of the
 * first two arguments. The payment methods step fans out into a header, an optional card and then
 * exactly one of a loading, error, bundle-selection or group-and-channel body. Nothing is stored
 * between calls, so each invoke rebuilds every section from the constructor values.
 */
package app.checkout7

import app.bundle.ui.BundleDetailsComposable
import app.ui.list.LazyListContentFunction
import app.checkout4.BundleState
import app.checkout6.BillingInfoStepData
import app.checkout6.BundlesStepData
import app.checkout6.MultiRecipientStepData
import app.checkout6.OnePageCheckoutProductInfo
import app.checkout6.PaymentMethodsStepData
import app.checkout6.PromoCodeItemData
import app.checkout6.RecipientStepData
import app.navigation2.ToastContainerContent
import account.ScreenSectionRenderer
import app.verification.AuthStep
import app.ui.ComposeFunction
import app.ui.LayoutAction
import app.payment3.CheckoutSectionLambda
import app.payment.ui.InstructionsLambda

/**
 * Holds every step's data, all nullable, plus the callbacks its renderers need; bundleState is the
 * only non-null state value and is passed only to the bundles section.
 */
internal class CheckoutLazyColumnContent(
    val productInfo: OnePageCheckoutProductInfo?,
    val promoRules: AuthStep?,
    val recipient: RecipientStepData?,
    val multiRecipient: MultiRecipientStepData?,
    val bundles: BundlesStepData?,
    val paymentMethods: PaymentMethodsStepData?,
    val billingInfo: BillingInfoStepData?,
    val promoCode: PromoCodeItemData?,
    val onPayClick: () -> Unit,
    val onProductClick: (Any?) -> Unit,
    val onQuantityChange: () -> Unit,
    val onRemoveClick: () -> Unit,
    val onApplyPromo: () -> Unit,
    val onRemovePromo: () -> Unit,
    val onEditRecipient: () -> Unit,
    val onSelectRecipient: () -> Unit,
    val onSelectBundle: () -> Unit,
    val onSelectCard: (Any?) -> Unit,
    val onAddCard: (Any?) -> Unit,
    val onEditCard: (Any?) -> Unit,
    val onEditBilling: (Any?) -> Unit,
    val onEditAddress: (Any?) -> Unit,
    val bundleState: BundleState,
    val onBundleSelect: (Any?) -> Unit,
    val onBundleRemove: (Any?) -> Unit,
    val onBundleAdd: (Any?) -> Unit,
    val onBundleEdit: (Any?) -> Unit,
    val onBundleDetails: (Any?) -> Unit,
    val paymentMethodsContent: (Any?, Any?) -> Unit,
    val onPaymentSelect: (Any?) -> Unit,
    val onPaymentAdd: (Any?) -> Unit,
    val onPaymentEdit: (Any?) -> Unit,
    val onPaymentRemove: (Any?) -> Unit,
    val onPaymentDefault: (Any?) -> Unit,
    val onPaymentRetry: (Any?) -> Unit,
    val onPaymentSave: (Any?) -> Unit,
    val onPaymentCancel: (Any?) -> Unit,
    val onPaymentDismiss: (Any?) -> Unit,
    val onPaymentConfirm: (Any?) -> Unit,
    val onErrorRetry: () -> Unit,
    val onBundleRetry: () -> Unit,
    val onBundleSelectAll: () -> Unit,
    val onBundleClear: () -> Unit,
    val onChannelSelect: (Any?) -> Unit,
    val onChannelAdd: (Any?) -> Unit,
    val onCardSelect: (Any?) -> Unit,
    val onCardEdit: (Any?) -> Unit,
    val onCardRemove: (Any?) -> Unit,
    val onBillingSave: (Any?) -> Unit,
    val onBillingEdit: (Any?) -> Unit,
    val onBillingRemove: (Any?) -> Unit,
    val onBillingDefault: (Any?) -> Unit,
    val promoState: (Any?) -> Unit,
    val onPromoApply: () -> Unit,
    val onPromoRemove: () -> Unit,
) : (b0.x_2) -> Unit {

    // Every section is wrapped in a tracked composable lambda with its own key
    override fun invoke(p1: b0.x_2) {

        // Sections are appended in the order of the checks below, so reordering these blocks
        // reorders the list; a null step leaves its key out entirely.
        val productInfoData = productInfo
        if (productInfoData != null) {
            val productInfoContent = kotlin.jvm.internal.l_2.i(
                ScreenSectionRenderer(productInfoData, onPayClick, onProductClick, onQuantityChange, onRemoveClick, 2), true, -1572753363
            )
            (p1 as b0.i_2).p(
                "product_info",
                "product_info",
                productInfoContent
            )
        }
        // promoRules is typed AuthStep yet feeds ScreenSectionRenderer the same way productInfo
        // does, with the promo and recipient callbacks in place of the product ones.
        val promoRulesData = promoRules
        if (promoRulesData != null) {
            val promoRulesContent = kotlin.jvm.internal.l_2.i(
                ScreenSectionRenderer(promoRulesData, onApplyPromo, onRemovePromo, onEditRecipient, onSelectRecipient, 3), true, 309917795
            )
            (p1 as b0.i_2).p(
                "promo_rules",
                "promo_rules",
                promoRulesContent
            )
        }
        // recipient shares BundleDetailsComposable with billingInfo below; only the data, the
        // callbacks and the final integer argument differ between the two uses.
        val recipientData = recipient
        if (recipientData != null) {
            val recipientContent = kotlin.jvm.internal.l_2.i(
                BundleDetailsComposable(recipientData, onSelectBundle, onSelectCard, onAddCard, onEditCard, onApplyPromo, 2), true, 817181374
            )
            (p1 as b0.i_2).p(
                "recipient",
                "recipient",
                recipientContent
            )
        }
        val multiRecipientData = multiRecipient
        // RecipientDetailsItem's onEdit, onSelect, onRemove and onDismiss receive onEditBilling,
        // onEditAddress, onEditCard and onApplyPromo, in that order.
        if (multiRecipientData != null) {
            // This uses kind 0 of RecipientDetailsItem, the details view, not the column form. The
            // lambda must therefore receive a androidx.compose.foundation.lazy.LazyItemScope scope.
            val multiRecipientContent = kotlin.jvm.internal.l_2.i(
                RecipientDetailsItem(multiRecipientData, onEditBilling, onEditAddress, onEditCard, onApplyPromo, 0), true, 445399866
            )
            (p1 as b0.i_2).p(
                "multi_recipient",
                "multi_recipient",
                multiRecipientContent
            )
        }
        val bundlesData = bundles
        if (bundlesData != null) {
            val bundlesContent = kotlin.jvm.internal.l_2.i(
                CheckoutSectionLambda(bundlesData, bundleState, onBundleSelect, onBundleRemove, onBundleAdd, onBundleEdit, onBundleDetails, 3), true, 608560856
            )
            (p1 as b0.i_2).p(
                "bundles",
                "bundles",
                bundlesContent
            )
        }
        // The header is appended whenever the payment step exists, before any of the branches
        // below, so it is present while loading, on error and with bundle selection required.
        val paymentMethodsData = paymentMethods
        if (paymentMethodsData != null) {
            val headerContent = kotlin.jvm.internal.l_2.i(ComposeFunction(paymentMethodsData, 15), true, -570259122)
            (p1 as b0.i_2).p(
                "payment_methods_header",
                "payment_methods_header",
                headerContent
            )
            // cdpCard does not depend on the loading or error flags: it is appended after the
            // header whenever it is non-null.
            val cdpCard = paymentMethodsData.cdpCard
            if (cdpCard != null) {
                val cdpCardContent = kotlin.jvm.internal.l_2.i(p0.b0_2(cdpCard, onApplyPromo, onCardSelect, 7), true, 766503951)
                (p1 as b0.i_2).p(
                    "cdp_card",
                    "cdp_card",
                    cdpCardContent
                )
            }
            // Exactly one body follows, chosen by priority: isLoading, then hasError, then
            // isBundleSelectionRequired, otherwise groups and channels. For example isLoading =
            // true with hasError = true adds the loading item and no error item.
            if (paymentMethodsData.isLoading) {
                val loadingContent = ComposableSingletons.itemLambdaOne
                (p1 as b0.i_2).p(
                    "payment_methods_loading",
                    "payment_methods_loading",
                    loadingContent
                )
            } else {
                if (paymentMethodsData.hasError) {
                    // The error item is wired to onBundleClear; onErrorRetry and onBundleRetry are
                    // only handed to the group and channel renderers.
                    val errorContent = kotlin.jvm.internal.l_2.i(InstructionsLambda(onBundleClear, 4), true, 1299430822)
                    (p1 as b0.i_2).p(
                        "payment_methods_error",
                        "payment_methods_error",
                        errorContent
                    )
                } else {
                    if (paymentMethodsData.isBundleSelectionRequired) {
                        // The bundle-selection item is wired to onBundleSelectAll, which the promo
                        // code section also receives.
                        val selectBundleContent = kotlin.jvm.internal.l_2.i(InstructionsLambda(onBundleSelectAll, 5), true, 1449572165)
                        (p1 as b0.i_2).p(
                            "payment_methods_select_bundle",
                            "payment_methods_select_bundle",
                            selectBundleContent
                        )
                    } else {
                        val groups = paymentMethodsData.paymentGroups
                        val hasGroups = groups.isNotEmpty()
                        // The spacer is added only for a non-empty list, while the call after it
                        // still runs with a size of 0, so an empty list adds neither rows nor
                        // spacer.
                        if (hasGroups) {
                            val groupsSpacer = ComposableSingletons.itemLambdaTwo
                            (p1 as b0.i_2).p(
                                "payment_methods_groups_spacer",
                                "payment_methods_groups_spacer",
                                groupsSpacer
                            )
                        }
                        // Keys, types and content are all built over the same groups list, and
                        // groups.size goes with them in the following call, so none of them may be
                        // given a different list.
                        val groupKeys = LazyListContentFunction(12, groups, ItemKeyFactory.KEY_FACTORY)
                        val groupTypes = LayoutAction(26, groups)
                        val groupContent = kotlin.jvm.internal.l_2.i(
                            ItemListContent(groups, paymentMethodsContent, onPaymentSelect, onPaymentAdd, onPaymentEdit, onPaymentRemove, onAddCard, onPaymentDefault, onPaymentRetry, onPaymentSave, onPaymentCancel, onPaymentDismiss, onPaymentConfirm, onErrorRetry, onBundleRetry, onChannelSelect, onChannelAdd, onCardEdit, onCardRemove),
                            true,
                            -1091073711
                        )
                        (p1 as b0.i_2).q(
                            groups.size,
                            groupKeys,
                            groupTypes,
                            groupContent
                        )
                        // Channels repeat the groups pattern, a spacer only when non-empty and
                        // then the sized call, but their keys come from TYPE_FACTORY instead of
                        // KEY_FACTORY.
                        val channels = paymentMethodsData.paymentChannels
                        val hasChannels = channels.isNotEmpty()
                        if (hasChannels) {
                            val channelsSpacer = ComposableSingletons.itemLambdaThree
                            (p1 as b0.i_2).p(
                                "payment_methods_channels_spacer",
                                "payment_methods_channels_spacer",
                                channelsSpacer
                            )
                        }
                        val channelKeys = LazyListContentFunction(13, channels, ItemKeyFactory.TYPE_FACTORY)
                        val channelTypes = LayoutAction(27, channels)
                        // MenuItemListContent gets the same callbacks as ItemListContent above,
                        // except onPaymentSelect.
                        val channelContent = kotlin.jvm.internal.l_2.i(
                            MenuItemListContent(channels, paymentMethodsContent, onPaymentAdd, onPaymentEdit, onPaymentRemove, onAddCard, onPaymentDefault, onPaymentRetry, onPaymentSave, onPaymentCancel, onPaymentDismiss, onPaymentConfirm, onErrorRetry, onBundleRetry, onChannelSelect, onChannelAdd, onCardEdit, onCardRemove),
                            true,
                            -1091073711
                        )
                        (p1 as b0.i_2).q(
                            channels.size,
                            channelKeys,
                            channelTypes,
                            channelContent
                        )
                    }
                }
            }
        }
        val billingInfoData = billingInfo
        if (billingInfoData != null) {
            // Billing is appended only when the step exists and isVisible is true; a non-null but
            // hidden step adds nothing.
            val showBilling = billingInfoData.isVisible
            if (showBilling) {
                val billingContent = kotlin.jvm.internal.l_2.i(
                    BundleDetailsComposable(billingInfoData, onBillingSave, onBillingEdit, onBillingRemove, onBillingDefault, onAddCard, 3), true, -1777592846
                )
                (p1 as b0.i_2).p(
                    "billing_info",
                    "billing_info",
                    billingContent
                )
            }
        }
        val promoCodeData = promoCode
        if (promoCodeData != null) {
            // promoState is a one-argument callback, not a state value; the section also gets
            // onBundleSelectAll and the promo and recipient callbacks.
            val promoCodeContent = kotlin.jvm.internal.l_2.i(
                ToastContainerContent(promoCodeData, promoState, onPromoApply, onBundleSelectAll, onPromoRemove, onEditRecipient, onSelectRecipient, onRemovePromo, onApplyPromo, 2), true, 1094724301
            )
            (p1 as b0.i_2).p(
                "promo_code",
                "promo_code",
                promoCodeContent
            )
        }
    }
}
