/*
 * Routes one cart analytics event to the matching cart or payment call, then fires that path's
 * callback. ADD_TO_CART and CHECKOUT_NOW both post one unit of the bundle to the cart repository
 * and differ only in the callback that follows. BUY_NOW prices one unit, builds a payment summary
 * and a buy-now request, and submits them to the direct payment repository. Each callback runs
 * only after its submission returns, so a thrown exception skips it.
 */
package app.checkout11

import app.checkout.BundlePricing
import app.checkout.CartUseCase
import app.checkout12.CartAnalyticsEvent
import app.model.AddToCartData
import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.CustomerInfo
import app.model.ProductBundle
import app.common.createPaymentProductInfo
import app.work.AmountOption
import java.math.BigDecimal
import payment2.DirectPaymentRepository
import payment2.PaymentSummary

/**
 * Handles cart checkout logic, delegating to appropriate use cases based on checkout initiator.
 */
class CartCheckoutHandler(
    val addToCartUseCase: CartUseCase,
    val calculateFeeUseCase: BundlePricing,
    val seltavanPayment: DirectPaymentRepository
) {
    
    /**
     * Suspends for the BUY_NOW payment; CLAIM throws IllegalStateException, and any other event
     * returns without calling anything.
     */
    suspend fun checkout(
        event: CartAnalyticsEvent,
        bundle: ProductBundle,
        amountOption: AmountOption,
        customerInfo: CustomerInfo,
        ratePaidInLocalCurrency: BigDecimal?,
        onBundleAdded: () -> Unit,
        onMoreBundlesAdded: () -> Unit,
        onBuyNow: () -> Unit
    ) {
        when (event) {
            CartAnalyticsEvent.ADD_TO_CART -> {
                // Quantity is fixed at 1, and the rate and recipient fields pass through
                // unchanged, so a null rate reaches the cart as null.
                addToCartUseCase.cartRepository.submitAddress(
                    AddToCartData(
                        bundle.id,
                        1,
                        ratePaidInLocalCurrency,
                        customerInfo.recipientIdentifier,
                        customerInfo.recipientExtraInfo
                    )
                )
                onMoreBundlesAdded.invoke()
            }

            CartAnalyticsEvent.CHECKOUT_NOW -> {
                // Same request as ADD_TO_CART; only the callback below differs.
                addToCartUseCase.cartRepository.submitAddress(
                    AddToCartData(
                        bundle.id,
                        1,
                        ratePaidInLocalCurrency,
                        customerInfo.recipientIdentifier,
                        customerInfo.recipientExtraInfo
                    )
                )
                onBundleAdded.invoke()
            }

            CartAnalyticsEvent.BUY_NOW -> {
                // A fixed-price bundle's fee is counted for the one unit bought.
                val fee = BundlePricing.calculatePrice(bundle, 1, ratePaidInLocalCurrency)

                // The summary is built from the chosen amount option and the one-unit fee, with
                // every optional argument null and the flag false.
                val priceSummary: PaymentSummary = createPaymentProductInfo(
                    amountOption,
                    fee,
                    null,
                    null,
                    null,
                    false,
                )

                // Pairs the product and bundle ids with the recipient details, and carries the
                // bundle's discount-points exchange rate and whether it has discount points.
                val productCheckoutRequest = BuyNow(
                    BuyNowProductInfo(
                        bundle.productId,
                        bundle.id,
                        null,
                        ratePaidInLocalCurrency,
                        customerInfo.recipientIdentifier,
                        customerInfo.recipientExtraInfo,
                        null
                    ),
                    bundle.localDiscountPointsExchangeRate,
                    bundle.hasDiscountPoints()
                )

                seltavanPayment.submitPayment(
                    priceSummary,
                    productCheckoutRequest,
                    null,
                    false,
                )
                onBuyNow.invoke()
            }

            CartAnalyticsEvent.CLAIM -> error("claim not yet supported here")

            else -> {}
        }
    }
    
}
