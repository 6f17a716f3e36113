package app.checkout11

import app.checkout.BundlePricing
import app.checkout.CartUseCase
import app.checkout12.CartAnalyticsEvent
import app.model.AddToCartData
import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.CustomerInfo
import app.model.ProductBundle
import app.payment4.createBundlePriceSummary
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
     * Each callback runs only after its suspending use case returns, so a thrown exception skips
     * it. Events without a branch do nothing and call no callback.
     */
    suspend fun checkout(
        event: CartAnalyticsEvent,
        bundle: ProductBundle,
        amountOption: AmountOption,
        customerInfo: CustomerInfo,
        ratePaidInLocalCurrency: BigDecimal,
        onBundleAdded: () -> Unit,
        onMoreBundlesAdded: () -> Unit,
        onBuyNow: () -> Unit
    ) {
        when (event) {
            // Both add-to-cart events add exactly one unit with the same data. They differ only in
            // which callback runs.
            CartAnalyticsEvent.ADD_MORE_BUNDLES_TO_CART -> {
                addToCartUseCase(
                    AddToCartData(
                        bundleId = bundle.id,
                        quantity = 1,
                        ratePaidInLocalCurrency = ratePaidInLocalCurrency,
                        recipientIdentifier = customerInfo.recipientIdentifier,
                        recipientExtraInfo = customerInfo.recipientExtraInfo
                    )
                )
                onMoreBundlesAdded.invoke()
            }

            CartAnalyticsEvent.ADD_BUNDLE_TO_CART -> {
                addToCartUseCase(
                    AddToCartData(
                        bundleId = bundle.id,
                        quantity = 1,
                        ratePaidInLocalCurrency = ratePaidInLocalCurrency,
                        recipientIdentifier = customerInfo.recipientIdentifier,
                        recipientExtraInfo = customerInfo.recipientExtraInfo
                    )
                )
                onBundleAdded.invoke()
            }

            CartAnalyticsEvent.BUY_NOW_AND_CHECKOUT -> {
                val fee = calculateFeeUseCase.calculatePrice(bundle, null, ratePaidInLocalCurrency)

                // The summary is built with no local-currency payment and no exchange rate. Only
                // the fee and amount option feed it.
                val priceSummary: PaymentSummary = createBundlePriceSummary(
                    amountOption = amountOption,
                    fee = fee,
                    payingWithLocalCurrency = null,
                    exchangeRateUsdtToLocalCurrency = null,
                    context = null,
                    false,
                )

                val productCheckoutRequest = BuyNow(
                    productInfo = BuyNowProductInfo(
                        bundle.productId,
                        bundleId = bundle.id,
                        recipientAddressInfo = null,
                        ratePaidInLocalCurrency = ratePaidInLocalCurrency,
                        recipientIdentifier = customerInfo.recipientIdentifier,
                        recipientExtraInfo = customerInfo.recipientExtraInfo,
                        null
                    ),
                    exchangeRate = bundle.localDiscountPointsExchangeRate,
                    useDiscountPoints = bundle.hasDiscountPoints()
                )

                // Submitted without a claim. onBuyNow runs only once submitPayment has returned.
                seltavanPayment.submitPayment(
                    bundlePriceSummary = priceSummary,
                    buyNow = productCheckoutRequest,
                    claim = null,
                    false,
                )
                onBuyNow.invoke()
            }

            // Throws IllegalStateException, so no callback runs for this event.
            CartAnalyticsEvent.CLAIM_AND_CHECKOUT -> error("claim not yet supported here")

            else -> {}
        }
    }
    
}
