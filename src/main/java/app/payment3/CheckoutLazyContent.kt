/*
 * Fills a lazy checkout list when invoked with its scope. Each section's content lambda is wrapped
 * with ComposableLambdas.composableLambdaInstance and added through LazyContentBuilder.item, under
 * a key that also serves as its content type. Sections go in a fixed order: method, billing, an
 * optional promo code section, then summary. The callbacks are only routed: eleven go to
 * MethodItemLambda, two to BillingItemLambda, and six go with promoCode to CheckoutSectionLambda
 * variant 0, which draws the promo code column. billingState is handed to the method, billing and
 * summary items alike.
 */
package app.payment3

import app.cdp4.PromoAction
import app.summary.SummaryItemLambda
import app.ui.compose2.BillingItemLambda
import kotlin.jvm.functions.Function1 as ActionCallback
import kotlin.jvm.functions.Function0 as ActionHandler
import kotlin.jvm.internal.ComposableLambdas
import kotlin.jvm.internal.Lambda
import lazylist.LazyContentBuilder
import lazylist.LazyListScope

class CheckoutLazyContent(
    val promoCode: PromoAction?,
    val billingState: FormState,
    val methodHeader: ActionHandler,
    val methodContent: ActionCallback,
    val methodFooter: ActionHandler,
    val promoHeader: ActionCallback,
    val promoContent: ActionCallback,
    val promoFooter: ActionCallback,
    val summaryContent: ActionCallback,
    val priceLabel: ActionHandler,
    val priceValue: ActionHandler,
    val priceFooter: ActionHandler,
    val discountLabel: ActionHandler,
    val discountValue: ActionHandler,
    val discountFooter: ActionHandler,
    val promoInput: ActionHandler,
    val promoApply: ActionHandler,
    val promoError: ActionHandler,
    val promoSuccess: ActionHandler,
    val saveLabel: ActionHandler,
    val saveToggle: ActionHandler,
) : Lambda<Any?>(1), ActionCallback {

    override fun invoke(lazyScope: Any?): Any? {
        val lazyListScope = lazyScope as LazyListScope
        val methodItem = ComposableLambdas.composableLambdaInstance(
            MethodItemLambda(
                billingState,
                methodHeader,
                methodContent,
                methodFooter,
                promoHeader,
                promoContent,
                promoFooter,
                summaryContent,
                priceLabel,
                priceValue,
                priceFooter,
                discountLabel,
            ),
            true,
            441884218,
        )
        // The same scope object is cast to LazyListScope and to LazyContentBuilder, so the caller
        // must pass an object that is both; otherwise the second cast throws before any item is
        // added.
        val builder = lazyListScope as LazyContentBuilder
        builder.item("method", "method", methodItem)
        builder.item(
            "billing",
            "billing",
            ComposableLambdas.composableLambdaInstance(
                BillingItemLambda(billingState, discountValue, discountFooter, 1),
                true,
                1441322403,
            ),
        )
        // Only a non-null promoCode adds the promo_code item; with null the list goes straight
        // from billing to summary. The smart cast lets promoCode reach CheckoutSectionLambda as
        // the PromoAction that its variant 0 reads.
        if (promoCode != null) {
            builder.item(
                "promo_code",
                "promo_code",
                ComposableLambdas.composableLambdaInstance(
                    CheckoutSectionLambda(
                        promoCode,
                        promoInput,
                        promoApply,
                        promoError,
                        promoSuccess,
                        saveLabel,
                        saveToggle,
                        0,
                    ),
                    true,
                    8398217,
                ),
            )
        }
        // Summary is always added last, so its index depends on promoCode: 3 when a promo code is
        // present and 2 without one.
        builder.item(
            "summary",
            "summary",
            ComposableLambdas.composableLambdaInstance(
                SummaryItemLambda(billingState, 8),
                true,
                137373698,
            ),
        )
        return Unit
    }
}
